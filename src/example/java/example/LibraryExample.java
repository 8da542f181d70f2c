/*
 * Runs three separate demos in one test method and prints what each returns; nothing is asserted.
 * First, method calls go straight to a geocoding handler, and its answers are encoded by the
 * default codec. Next, two key presses are handed to every responder of a key dispatcher, with one
 * shared state object per key. Last, a request is written to a Parcel, rewound to position zero
 * and read back.
 */
package example;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.KeyEvent;

import app.camera.pipeline.KeyboardStateOwner;
import app.camera.pipeline.MultiHandler;
import app.camera.pipeline.PluginHandler;
import app.input.CameraValidator;
import app.input.KeyEventForwarder;
import app.input.KeyEventHandler;
import app.input.KeyEventState;
import channel.Call;
import channel.Codecs;
import channels.ChannelReply;
import com.google.android.gms.common.api.Scope;
import gmsservice.GeneratedParcelCreator;
import gmsservice.GetServiceRequest;
import java.util.Map;
import keyboard.KeyDispatcher;
import keyboard.PressedKeysResponder;
import messages.MessageSender;
import messenger.MessageBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example, run under Robolectric as its Android host (mvn -B test -Dtest=LibraryExample):
 * a caller that sends geocoding method calls, passes key events through the key responders and
 * round-trips a GetServiceRequest through SafeParcel, printing each result.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() {
        // Robolectric supplies the application; its context goes to the inner handler, and its
        // package name goes into the request.
        Context context = RuntimeEnvironment.getApplication();

        // Geocoding: the handler of the geocoding channel, with the device's geocoder behind it.
        PluginHandler geocoding = new PluginHandler(20, new PluginHandler(0, context, null));
        // Replies arrive already encoded by Codecs: a one-element list on success, a three-element
        // list on error, and null when the method is not implemented.
        ChannelReply printReply = new ChannelReply(Codecs.DEFAULT, reply -> System.out.println("  reply: " + reply));
        System.out.println("geocoding:");
        geocoding.onMethodCall(new Call("setLocaleIdentifier", Map.of("localeIdentifier", "nl_NL")), printReply);
        geocoding.onMethodCall(new Call("locationFromAddress", Map.of("address", "Damrak 1, Amsterdam")), printReply);
        // An empty address makes the printed reply show how the handler answers input with nothing
        // to look up.
        geocoding.onMethodCall(new Call("placemarkFromAddress", Map.of("address", "")), printReply);

        // Key events: the framework side answers on its channel; keys it does not handle go back to the app.
        MessageBus bus = new MessageBus();
        // Acts as the framework side: every key event is answered handled except one whose
        // character is "x", so the second press takes the unhandled path.
        bus.register("flutter/keyevent", (message, reply) -> {
            Map<?, ?> event = (Map<?, ?>) message;
            System.out.println("  framework got " + event.get("type") + " '" + event.get("character") + "'");
            reply.accept(Map.of("handled", !"x".equals(event.get("character"))));
        });
        // The MessageSender uses the same channel name that was registered on the bus just above.
        KeyDispatcher dispatcher = new KeyDispatcher(new PressedKeysResponder(),
                new PluginHandler(new MultiHandler(0, new MessageSender(bus, "flutter/keyevent"))));
        System.out.println("key events:");
        for (KeyEvent event : new KeyEvent[] {
                new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30),
                new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X, 0, 0, 0, 45)}) {
            // Each key gets a fresh state object, and all of that key's responder callbacks point
            // at it.
            KeyEventState state = new KeyEventState();
            state.event = event;
            // Prints the key code of an event handed back to the app.
            state.handlers = (KeyEventForwarder) e -> System.out.println("  redispatched to the app: key code " + e.getKeyCode());
            // Starts at one pending answer per responder, because the loop below hands exactly one
            // callback to each responder.
            state.pendingCount = dispatcher.responders.length;
            for (KeyEventHandler responder : dispatcher.responders) {
                CameraValidator callback = new CameraValidator();
                callback._cameraInfo = state;
                responder.onKeyEvent(event, callback);
            }
        }
        // Reads the held keys through a handler wrapped around the same dispatcher, after both
        // presses have passed through it.
        new PluginHandler(new KeyboardStateOwner(dispatcher)).onMethodCall(new Call("getKeyboardState", null),
                new ChannelReply(Codecs.DEFAULT, reply -> System.out.println("  keys held (scan code=key code): " + reply)));

        // SafeParcel: a GetServiceRequest written and read back.
        Bundle extras = new Bundle();
        extras.putString("session", "example");
        // Builds a request from sample values; several of them are printed after the round trip to
        // show they came back unchanged.
        GetServiceRequest request = new GetServiceRequest(6, 12451000, 0, context.getPackageName(), null,
                new Scope[] {new Scope("https://www.googleapis.com/auth/userinfo.email")}, extras,
                new Account("user@example.com", "com.google"), null, null, true, 4242, false, "maps");
        Parcel parcel = Parcel.obtain();
        GeneratedParcelCreator.writeRequest(request, parcel, 0);
        // Read before rewinding: a fresh parcel starts writing at 0, so the write position equals
        // the number of bytes written.
        int size = parcel.dataPosition();
        // Rewinds so reading starts at the first written byte; without this, reading would begin
        // past the end of the data.
        parcel.setDataPosition(0);
        GetServiceRequest read = (GetServiceRequest) new GeneratedParcelCreator(5).createFromParcel(parcel);
        // The parcel is recycled only after reading, and it is not touched afterwards.
        parcel.recycle();
        System.out.println("SafeParcel round trip (" + size + " bytes):");
        System.out.println("  package " + read.packageName + ", client version " + read.clientVersion + ", pid " + read.callingPid
                + ", account " + read.account.name + ", scope " + read.scopes[0].scopeUri
                + ", extras " + read.extras.getString("session") + ", tag " + read.attributionTag);
    }
}
