/*
 * Exercises PluginHandler under Robolectric in the roles its constructors select: geocoding and
 * locale method calls, keyboard-state and localization replies, key-event forwarding over a
 * message bus, request-code resolution, failing pending tasks, opening a camera, resending through
 * a Messenger, binder wrapping, and input-view setup. Channel-style tests go through call. It
 * packs key/value pairs into a Call, collects each reply in out, and hands back the newest one. A
 * success reply arrives as a one-element list, and an error as code, message and details. Geo's
 * static fields are shared by the geocoding and locale tests, so the geocoding test clears error
 * before it ends.
 */
package app.camera.pipeline;

import static java.util.Arrays.asList;
import static java.util.Collections.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.camera2.*;
import android.location.*;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import app.input.*;
import channel.*;
import channels.ChannelReply;
import channels.InputChannel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.a_2;
import java.util.*;
import java.util.concurrent.*;
import keyboard.*;
import messaging.*;
import messenger.MessageBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PluginHandlerTest.Geo.class)
public class PluginHandlerTest {
    /** Gives the results: the handler's own Geocoder is out of ShadowGeocoder's reach. */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Kept static so a test can set it before a call and the shadow instance created inside
         * the handler sees it; handed to the listener whenever error is null.
         */
        static List<Address> found;
        /**
         * Checked before found: when non-null, each lookup fails through onError with this
         * message.
         */
        static String error;
        /**
         * Locale passed to the newest Geocoder constructor, so a test can see which locale the
         * handler built it with.
         */
        static Locale locale;

        @Implementation
        protected void __constructor__(Context c, Locale l) {
            locale = l;
        }

        /**
         * Coordinates and result limit are ignored and the name lookup's outcome is reused, so one
         * Geo.found or Geo.error setting drives both kinds of lookup.
         */
        @Implementation
        protected void getFromLocation(double la, double lo, int max, Geocoder.GeocodeListener l) {
            getFromLocationName(null, max, l);
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener l) {
            if (error != null) l.onError(error); else l.onGeocode(found);
        }
    }

    /**
     * KEY names a string resource read both over the localization channel and directly; LOC is the
     * bus channel the localization handler answers on.
     */
    private static final String KEY = "common_google_play_services_unknown_issue", LOC = "flutter/localization";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Expected text resolved straight from the app's resources, to compare with what the handlers
     * return for KEY.
     */
    private final String issue = context.getString(com.vertex.app.R.string.common_google_play_services_unknown_issue);
    /**
     * Every reply in arrival order, null ones included; some tests assert the whole list, so
     * adding or reordering calls changes the expected values.
     */
    private final List<Object> out = new ArrayList<>();
    /**
     * Events the KeyEventForwarder receives back once no handler claimed them.
     */
    private final List<KeyEvent> redispatched = new ArrayList<>();
    /**
     * Kind 20 wrapping an inner kind-0 handler; the locale test reads that inner handler back as
     * geo.primary and checks its secondary.
     */
    private final PluginHandler geo = new PluginHandler(20, new PluginHandler(0, context, null));
    private KeyEventState state;

    /**
     * Each call installs a fresh KeyEventState in state; pendingCount 1 means a single handler
     * answer settles the event, and unhandled events land in redispatched.
     */
    private CameraValidator validator() {
        CameraValidator v = new CameraValidator(context, null);
        v._cameraInfo = state = new KeyEventState();
        state.pendingCount = 1;
        state.handlers = (KeyEventForwarder) redispatched::add;
        return v;
    }

    /**
     * Builds an event with KEYCODE_A (value 29), no meta state and scan code 30, which is why the
     * keyboard state later reads as 30 mapped to 29.
     */
    private static KeyEvent key(int a) {
        return new KeyEvent(0, 0, a, KeyEvent.KEYCODE_A, 0, 0, 0, 30);
    }

    /**
     * kv must alternate key and value; an odd length throws ArrayIndexOutOfBoundsException. The
     * handler has to reply before returning, because the newest entry of out is read at once; a
     * not-implemented reply shows up as null.
     */
    private List<?> call(MethodHandler h, String m, Object... kv) {
        Map<Object, Object> args = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) args.put(kv[i], kv[i + 1]);
        h.onMethodCall(new Call(m, args), new ChannelReply(Codecs.DEFAULT, out::add));
        return (List<?>) out.get(out.size() - 1);
    }

    /**
     * Unwraps a success reply: its only element is a list of maps, and k is read from the first
     * map.
     */
    private Object first(List<?> r, String k) {
        return ((Map<?, ?>) ((List<?>) r.get(0)).get(0)).get(k);
    }

    @Test
    public void geocodingF1() {
        Address a = new Address(Locale.US);
        a.setLatitude(52.5);
        a.setLongitude(4);
        a.setLocality("Ede");
        // Geo ignores its inputs, so this one address answers the forward, placemark and reverse
        // lookups alike.
        Geo.found = singletonList(a);
        assertEquals(52.5, first(call(geo, "locationFromAddress", "address", "x"), "latitude"));
        assertEquals("Ede", first(call(geo, "placemarkFromAddress", "address", "x"), "locality"));
        assertEquals("Ede", first(call(geo, "placemarkFromCoordinates", "latitude", 1.0, "longitude", 2.0), "locality"));
        assertEquals(singletonList(Geocoder.isPresent()), call(geo, "isPresent"));
        // An empty or missing address argument gives ARGUMENT_ERROR even though Geo still has a
        // result ready.
        assertEquals("ARGUMENT_ERROR", call(geo, "locationFromAddress", "address", "").get(0));
        assertEquals("ARGUMENT_ERROR", call(geo, "placemarkFromAddress").get(0));
        // Unknown methods get a null reply.
        assertNull(call(geo, "unknown"));
        Geo.found = new ArrayList<>();
        // With no results the error message quotes the address, here 'y', and the details are
        // null.
        assertEquals(asList("NOT_FOUND", "No coordinates found for 'y'", null), call(geo, "locationFromAddress", "address", "y"));
        assertEquals("NOT_FOUND", call(geo, "placemarkFromCoordinates", "latitude", 1.0, "longitude", 2.0).get(0));
        Geo.error = "offline";
        assertEquals(asList("IO_ERROR", "offline", null), call(geo, "placemarkFromAddress", "address", "x"));
        // Cleared because Geo is static and the locale test also runs a lookup through it.
        Geo.error = null;
    }

    @Test
    public void localeIdentifiersF1() {
        assertEquals(singletonList(true), call(geo, "setLocaleIdentifier", "localeIdentifier", "nl"));
        PluginHandler o = (PluginHandler) geo.primary;
        assertEquals(new Locale("nl"), o.secondary);
        // Underscore-separated parts become language, country and variant: "nl_BE" gives nl/BE,
        // and "de_CH_POSIX" below gives de/CH/POSIX.
        call(geo, "setLocaleIdentifier", "localeIdentifier", "nl_BE");
        assertEquals(new Locale("nl", "BE"), o.secondary);
        call(geo, "setLocaleIdentifier", "localeIdentifier", "de_CH_POSIX");
        // The locale only reaches Geo once a lookup constructs a Geocoder, hence this call before
        // checking Geo.locale.
        call(geo, "placemarkFromAddress", "address", "x");
        assertEquals(new Locale("de", "CH", "POSIX"), Geo.locale);
    }

    @Test
    public void keyboardStateF2() {
        PressedKeysResponder held = new PressedKeysResponder();
        // The down event stays recorded in held, so the keyboard state below reports one pressed
        // key.
        held.onKeyEvent(key(KeyEvent.ACTION_DOWN), validator());
        PluginHandler h = new PluginHandler(new KeyboardStateOwner(new KeyDispatcher(held)));
        call(h, "getKeyboardState");
        call(h, "other");
        call(new PluginHandler(new KeyboardStateOwner(null)), "getKeyboardState");
        // Three replies in order: the held key as scan code 30 mapped to keycode 29, null for the
        // unknown method, and an empty map when the owner has no dispatcher.
        assertEquals(asList(singletonList(singletonMap(30L, 29L)), null, singletonList(emptyMap())), out);
    }

    @Test
    public void localizationF3F5() {
        MessageBus bus = new MessageBus();
        PluginHandler localization = new PluginHandler(bus);
        Map<String, Object> call = new HashMap<>(singletonMap("args", singletonMap("key", KEY)));
        call.put("method", "Localization.getStringResource");
        // Until a resource-backed handler is set as secondary, the lookup replies with null inside
        // the list.
        bus.send(LOC, call, out::add);
        localization.secondary = new PluginHandler(context);
        bus.send(LOC, call, out::add);
        // A name with no matching resource also yields a null value, and a different method gets a
        // bare null reply.
        call.put("args", singletonMap("key", "no_such_string"));
        bus.send(LOC, call, out::add);
        call.put("method", "other");
        bus.send(LOC, call, out::add);
        assertEquals(asList(singletonList(null), singletonList(issue), singletonList(null), null), out);
        assertEquals(issue, new PluginHandler(context).getStringResourceByName(KEY));
    }

    @Test
    public void keyEventsF4() {
        MessageBus bus = new MessageBus();
        List<Map<?, ?>> sent = new ArrayList<>();
        // Records each message sent on "keys" and answers handled only for type keydown, so up
        // events come back unhandled.
        bus.register("keys", (m, reply) -> {
            sent.add((Map<?, ?>) m);
            reply.accept(singletonMap("handled", "keydown".equals(((Map<?, ?>) m).get("type"))));
        });
        PluginHandler h = new PluginHandler(new MultiHandler(0, new messages.MessageSender(bus, "keys")));
        h.onKeyEvent(key(KeyEvent.ACTION_DOWN), validator());
        assertTrue(state.handled);
        assertEquals("a", sent.get(0).get("character"));
        // The bus answers false for keyup, so handled drops and the event goes to redispatched.
        h.onKeyEvent(key(KeyEvent.ACTION_UP), validator());
        assertFalse(state.handled);
        // ACTION_MULTIPLE does not reach the bus (still two messages) yet is redispatched, giving
        // two redispatched events: up and multiple.
        h.onKeyEvent(key(KeyEvent.ACTION_MULTIPLE), validator());
        assertEquals(2, sent.size());
        assertEquals(2, redispatched.size());
    }

    @Test
    public void requestCodeF6() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Installs the package under that name with version code 100, for resolveRequestCode to
        // compare against.
        gms.setLongVersionCode(100);
        shadowOf(context.getPackageManager()).installPackage(gms);
        PluginHandler h = new PluginHandler(25);
        // With version 100 installed, an a_2 built with 100 resolves to 0 and one built with 200
        // to 2; after the package is deleted, 200 still gives 2 and 50 gives 0.
        assertEquals(0, h.resolveRequestCode(context, new a_2(100)));
        assertEquals(2, h.resolveRequestCode(context, new a_2(200)));
        shadowOf(context.getPackageManager()).deletePackage("com.google.android.gms");
        assertEquals(2, h.resolveRequestCode(context, new a_2(200)));
        assertEquals(0, h.resolveRequestCode(context, new a_2(50)));
    }

    @Test
    public void failPendingF7() {
        PluginHandler h = new PluginHandler(21);
        CompletionSource flagged = new CompletionSource(), plain = new CompletionSource(), later = new CompletionSource();
        // The secondary map pairs each pending CompletionSource with a flag deciding whether an
        // unforced failPending reaches it.
        Map<Object, Object> tasks = (Map<Object, Object>) h.secondary;
        tasks.put(flagged, true);
        tasks.put(plain, false);
        // Unforced, only the entry flagged true fails, with a StatusException carrying code 8; the
        // entry flagged false stays pending.
        h.failPending(false, new Status(8, "gone"));
        assertEquals(8, ((api.StatusException) flagged.exception).status.statusCode);
        assertNull(plain.exception);
        // Forced, entries flagged false fail as well.
        h.failPending(true, new Status(13, null));
        assertNotNull(plain.exception);
        ((Map<Object, Object>) h.primary).put(new Object(), true);
        // With an entry now in the primary map, the unforced call below leaves later untouched.
        tasks.put(later, true);
        h.failPending(false, new Status(8, null));
        assertNull(later.exception);
        // A handler built over h and later removes later from the pending map when the operation
        // completes.
        new PluginHandler(h, later).onComplete(new Operation());
        assertFalse(tasks.containsKey(later));
    }

    @Test
    public void openCameraF8() throws Exception {
        CameraManager manager = context.getSystemService(CameraManager.class);
        // Registers camera "3" with default characteristics in the shadow camera manager so it can
        // be opened.
        shadowOf(manager).addCamera("3", ShadowCameraCharacteristics.newCameraCharacteristics());
        CountDownLatch opened = new CountDownLatch(1);
        new PluginHandler(() -> manager, new camera.CameraThreads()).openCamera("3", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { if (d.getId().equals("3")) opened.countDown(); }
            public void onDisconnected(CameraDevice d) { }
            public void onError(CameraDevice d, int e) { }
        });
        // Waits because onOpened may arrive on a camera thread after openCamera returns.
        assertTrue(opened.await(5, TimeUnit.SECONDS));
        // openCamera also records a trace section named after the camera id.
        assertTrue(ShadowTrace.getPreviousSections().contains("Camera-3#openCamera"));
    }

    @Test
    public void thenResendsF9() {
        // Fake service: echoes the incoming "text" back to the sender's replyTo Messenger on the
        // main looper.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> {
            Message reply = Message.obtain();
            reply.getData().putString("echo", m.getData().getString("text"));
            try { m.replyTo.send(reply); } catch (RemoteException e) { throw new AssertionError(e); }
            return true;
        }));
        Bundle stored = new Bundle(), redirect = new Bundle();
        stored.putString("text", "hello");
        // A result carrying the "google.messenger" key is what makes then resend the stored
        // bundle.
        redirect.putString("google.messenger", "x");
        PluginHandler h = new PluginHandler(9, new MessengerClient(service), stored);
        Operation failed = new Operation(), plain = new Operation(), resend = new Operation();
        failed.setException(new Exception());
        plain.setResult(new Bundle());
        resend.setResult(redirect);
        // A failed operation, or a result without that key, comes back as the very same object.
        assertSame(failed, h.then(failed));
        assertSame(plain, h.then(plain));
        Operation resent = (Operation) h.then(resend);
        // The echo runs on the main looper, so it must be idled before the resent operation holds
        // a result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ((Bundle) resent.result()).getString("echo"));
    }

    @Test
    public void messengerF10() throws Exception {
        Messenger m = new Messenger(new Handler(Looper.getMainLooper()));
        // A plain Messenger binder is wrapped back into an equal Messenger as primary.
        assertEquals(m, new PluginHandler(m.getBinder()).primary);
        Binder compat = new Binder(), other = new Binder();
        // Only a binder whose descriptor is the IMessengerCompat name becomes a MessengerCompat;
        // the other descriptor makes the constructor throw RemoteException.
        compat.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        other.attachInterface(null, "other");
        assertSame(compat, ((MessengerCompat) new PluginHandler(compat).secondary).binder);
        assertThrows(RemoteException.class, () -> new PluginHandler(other));
    }

    @Test
    public void callbackAndInputViewF11F12() {
        PluginHandler h = new PluginHandler(context.getAssets(), "assets", new io.flutter.view.FlutterCallbackInformation("run", "main.dart"));
        // toString lists bundle path, library path and function name in this fixed format.
        assertEquals("DartCallback( bundle path: assets, library path: main.dart, function: run )", h.toString());
        View view = new View(context);
        InputChannel channel = new InputChannel();
        h = new PluginHandler(view, context.getSystemService(InputMethodManager.class), channel);
        // The constructor registers the handler as the channel's handler and switches off auto
        // handwriting on the view.
        assertSame(h, channel.handler);
        assertFalse(view.isAutoHandwritingEnabled());
    }
}
