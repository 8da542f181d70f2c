/*
 * Robolectric tests for input and camera helpers. CameraValidator is checked for covering each
 * expected lens facing, and for spotting when excluding cameras leaves a facing uncovered. The
 * other tests cover menu close and open reaching the window callback, counting key responder
 * answers before redispatch, dead key combining, builder copying, and callbacks that gate drawing
 * and report UI display. Several tests give CameraValidator's _cameraInfo a different object, so
 * each wires that field itself before use.
 */
package app.input;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import appbar.*;
import camera.*;
import cameraimpl.*;
import features.FeatureSpec;
import io.flutter.embedding.engine.renderer.*;
import menu.*;
import remote.ExecuteCall;
import widget.ActionPresenter;

@RunWith(RobolectricTestRunner.class)
public class InputTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Lens facing values follow camera2: 1 is back, 0 is front; camera "5" below uses 2, external.
     */
    private final CameraInfo back = cam("0", 1), front = cam("1", 0);

    private static CameraInfo cam(String id, int lens) {
        return new CameraInfo(new CameraIdentifier(id), lens);
    }

    private CameraValidator validator(Context context, CameraLensFilter filter) {
        // Declares both camera features so validation expects a back and a front camera; they go
        // on ctx even when another context is passed.
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        return new CameraValidator(context, filter);
    }

    @Test
    public void validateCamerasNeedsEveryExpectedLens() throws Exception {
        // Passes with both facings; with the BACK filter a back camera alone suffices.
        validator(ctx, null).validateCameras(new CameraList(List.of(back, front)));
        validator(ctx, CameraLensFilter.BACK).validateCameras(new CameraList(List.of(back)));
        try {
            // A single external camera covers neither facing; the exception counts that one camera
            // and its cause names facing 1, the missing back.
            validator(ctx, null).validateCameras(new CameraList(List.of(cam("5", 2))));
            fail();
        } catch (CameraValidationException e) {
            assertEquals(1, e.cameraCount);
            assertTrue(e.getCause().getMessage().endsWith("facing 1"));
        }
    }

    @Test
    public void exclusionConflictUnlessVirtual() throws Exception {
        // Two back cameras, ids 0 and 2, and one front, id 1.
        LinkedHashSet<CameraInfo> all = new LinkedHashSet<>(List.of(back, front, cam("2", 1)));
        CameraValidator v = validator(ctx, null);
        // Excluding the only front camera leaves that facing uncovered; excluding back camera 0
        // still leaves camera 2.
        assertTrue(v.hasConflictingCamera(all, Set.of(new CameraIdentifier("1"))));
        assertFalse(v.hasConflictingCamera(all, Set.of(new CameraIdentifier("0"))));
        // A context reporting device id 7 instead of the default 0; once such a validator has run,
        // the same exclusion no longer counts as a conflict.
        v = validator(new ContextWrapper(ctx) {
            public int getDeviceId() {
                return 7;
            }
        }, null);
        // Even an empty list passes validation with this context.
        v.validateCameras(new CameraList(List.of()));
        assertFalse(v.hasConflictingCamera(all, Set.of(new CameraIdentifier("1"))));
    }

    private static MenuPopup popup(Activity a) {
        // Shown at once so both popups start out showing and the close can be seen.
        PopupWindow w = new PopupWindow(new View(a), 5, 5);
        w.showAtLocation(a.getWindow().getDecorView(), 0, 0, 0);
        return new MenuPopup(w);
    }

    @Test
    public void appBarMenuCallbacks() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ActionPresenter p = new ActionPresenter(popup(a), popup(a));
        ActionMenuView mv = new ActionMenuView();
        mv.u0 = p;
        CameraValidator v = new CameraValidator();
        PanelMenu m = new PanelMenu() { };
        List<String> calls = new ArrayList<>();
        // The close callback calls closeMenu again from inside itself; the single "closed" entry
        // shows the nested call reports no second close.
        v._cameraInfo = new MenuHolder(new AppBar(new Toolbar(mv)), new WindowCallback() {
            public void onPanelClosed(int id, PanelMenu menu) {
                calls.add("closed" + id + (menu == m));
                v.closeMenu(menu, true);
            }

            public boolean onMenuOpened(int id, PanelMenu menu) {
                return calls.add("opened" + id + (menu == m));
            }
        });
        v.closeMenu(m, true);
        // Closing dismisses both popups.
        assertFalse(p.overflowPopup.isShowing() || p.actionButtonPopup.isShowing());
        // openMenu passes on the callback's answer, true here because List.add returns true.
        assertTrue(v.openMenu(m));
        assertEquals(List.of("closed108true", "opened108true"), calls);
    }

    private static CameraValidator send(KeyEventHandler handler, KeyEventState s) {
        // A new validator per answer, so each counts as a separate handler's reply to the shared
        // state.
        CameraValidator v = new CameraValidator();
        v._cameraInfo = s;
        handler.onKeyEvent((KeyEvent) s.event, v);
        return v;
    }

    @Test
    public void keyRespondersRedispatchUnhandled() {
        List<KeyEvent> out = new ArrayList<>();
        KeyEventState s = new KeyEventState();
        s.handlers = (KeyEventForwarder) out::add;
        s.event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // Three answers are needed before the event is settled.
        s.pendingCount = 3;
        KeyEventHandler no = (e, cb) -> cb.onKeyEventHandled(false);
        CameraValidator first = send(no, s);
        send(no, s);
        assertTrue(out.isEmpty());
        // A second answer through the same validator is rejected with a logged error and not
        // counted.
        first.onKeyEventHandled(false);
        assertTrue(out.isEmpty());
        assertEquals("The onKeyEventHandledCallback should be called exactly once.",
                ShadowLog.getLogsForTag("ErrorReporter").get(0).msg);
        // The third distinct unhandled answer settles the event, and it is redispatched once.
        send(no, s);
        assertEquals(List.of(s.event), out);
    }

    @Test
    public void deadKeysCombine() {
        DeadKeyMapper m = new DeadKeyMapper();
        // 0x80000060 is '`' with KeyCharacterMap's combining-accent bit set; the accent is
        // returned and held, so the next 'e' yields 'è'.
        assertEquals('`', (char) m.applyDeadKey(0x80000060));
        assertEquals('è', (char) m.applyDeadKey('e'));
        // After another pending grave, 'x' has no combined form and comes back unchanged.
        m.applyDeadKey(0x80000060);
        assertEquals('x', (char) m.applyDeadKey('x'));
    }

    @Test
    public void executeCallBuilderCopy() {
        KeyEventState s = KeyEventState.create();
        s.handlers = new FeatureSpec[0];
        // Copying without an event fails with the message checked below.
        try {
            s.copy();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("execute parameter required", e.getMessage());
        }
        s.event = new ExecuteCall() { };
        KeyEventState c = s.copy();
        // The copy's handlers points back to s, its event is s's handlers array, and handled is
        // set.
        assertTrue(c.handlers == s && c.event == s.handlers && c.handled);
    }

    @Test
    public void preDrawWaitsForUi() {
        ActivityHolder h = new ActivityHolder(Robolectric.buildActivity(Activity.class).get());
        EngineView view = new EngineView(ctx);
        ViewTreeObserver o = view.getViewTreeObserver();
        // Kept in preDrawListener so the holder can drop it after the first frame.
        o.addOnPreDrawListener(h.preDrawListener = new PreDrawListener(h, view));
        // Returning true cancels this draw: frames are held back until the UI is shown.
        assertTrue(o.dispatchOnPreDraw());
        new SwitchCallback(0, h).b();
        // After b() the draw goes ahead.
        assertFalse(o.dispatchOnPreDraw());
        new SwitchCallback(0, h).a();
        assertFalse(o.dispatchOnPreDraw());
        // After a(), draws still proceed, the first frame is marked rendered and the listener
        // reference is cleared.
        assertTrue(h.firstFrameRendered && h.preDrawListener == null);
    }

    @Test
    public void uiDisplayedReachesEveryTarget() {
        l_2 r = new l_2();
        EngineView ev = new EngineView(ctx);
        ev.uiDisplayListeners.add(new SwitchCallback(3, r));
        // Setting display on ev also reaches r through the kind-3 callback registered on ev, and
        // a() clears both.
        new SwitchCallback(1, ev).b();
        assertTrue(ev.uiDisplayed && r.d);
        new SwitchCallback(1, ev).a();
        assertFalse(ev.uiDisplayed || r.d);
        View view = new View(ctx);
        view.setAlpha(0f);
        SwitchCallback cb = new SwitchCallback(2, new ViewHolder(view, r));
        r.listeners.add(cb);
        cb.b();
        // The kind-2 callback makes the view opaque and removes itself from r.listeners.
        assertTrue(view.getAlpha() == 1f && r.listeners.isEmpty());
    }
}
