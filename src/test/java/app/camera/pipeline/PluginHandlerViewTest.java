/*
 * Checks PluginHandler in its view-facing roles under Robolectric, using real framework objects:
 * installing a shared editable factory on an EditText, caching glyph checks per entry, deleting a
 * whole glyph span with one key, forwarding action mode calls, and routing platform view requests
 * to controllers. Each test picks the role through the constructor arguments, then asserts the
 * effects on the objects it passed in.
 */
package app.camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import actionmode.Mode;
import actionmode.ModeCallback;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import compat.ActivityDelegate;
import emoji.GlyphChecker;
import emoji.GlyphEntry;
import emoji.GlyphSpan;
import io.flutter.plugin.platform.h_2;
import io.flutter.plugin.platform.i;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import messaging.CreationRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import textwatch.WatcherEditableFactory;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlerViewTest {
    /**
     * A new activity per test, as JUnit builds a fresh instance for each test method.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void editTextGetsSpanWatcherAndSharedFactory() {
        EditText et = new EditText(activity);
        // Only the constructor's effect on et matters; the handler itself is discarded.
        new PluginHandler(et);
        assertSame(WatcherEditableFactory.instance, ReflectionHelpers.getField(et, "mEditableFactory"));
        // Four chars: 'a', a surrogate pair forming one code point, and 'b'; the span below covers
        // just the pair at 1..3.
        et.setText("a\uD83D\uDE00b");
        Editable t = et.getText();
        GlyphSpan g = new GlyphSpan();
        t.setSpan(g, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting before the span shifts it by one, to start at 2.
        t.insert(0, "x");
        assertEquals(2, t.getSpanStart(g));
        // Index 3 now falls between the pair's two halves, inside the span, and the span is
        // removed, so its start reads -1.
        t.insert(3, "y");
        assertEquals(-1, t.getSpanStart(g));
    }

    /**
     * Each call builds a new entry, giving the test two independent ones.
     */
    private static GlyphEntry entry() {
        // Root table at 8, its vtable at 4 with no field slots.
        return new GlyphEntry(ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(0, 8).putShort(4, (short) 4).putShort(6, (short) 4).putInt(8, 4));
    }

    @Test
    public void glyphCheckAsksThePaintOncePerEntry() {
        List<String> asked = new ArrayList<>();
        Paint paint = new Paint() {
            @Override
            public boolean hasGlyph(String s) {
                asked.add(s);
                return s.equals("ab");
            }
        };
        PluginHandler h = new PluginHandler(14, null, new GlyphChecker(paint));
        GlyphEntry e = entry();
        // Chars 1..3 of "xaby" are "ab", which has a glyph; the repeat is answered from e's cached
        // status, since asked shows "ab" only once.
        assertTrue(h.hasGlyphForRange("xaby", 1, 3, e));
        assertTrue(h.hasGlyphForRange("xaby", 1, 3, e));
        GlyphEntry other = entry();
        // Chars 0..2 are "xa", which the paint lacks.
        assertFalse(h.hasGlyphForRange("xaby", 0, 2, other));
        assertEquals(List.of("ab", "xa"), asked);
        // Status 2 marks an entry with a glyph, 1 one without.
        assertEquals(2, e.glyphStatus);
        assertEquals(1, other.glyphStatus);
    }

    @Test
    public void deleteSpanAtCursorOnlyForAPlainKeyAtASpan() {
        SpannableStringBuilder t = new SpannableStringBuilder("a\uD83D\uDE00b");
        t.setSpan(new GlyphSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        KeyEvent del = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // A selection spanning the emoji is not a cursor, so nothing is deleted.
        Selection.setSelection(t, 1, 3);
        assertFalse(PluginHandler.deleteSpanAtCursor(t, del, false));
        Selection.setSelection(t, 3);
        // With shift held it is not a plain key.
        assertFalse(PluginHandler.deleteSpanAtCursor(t, new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, KeyEvent.META_SHIFT_ON), false));
        // Cursor at 4 sits after 'b', not at the span's end.
        Selection.setSelection(t, 4);
        assertFalse(PluginHandler.deleteSpanAtCursor(t, del, false));
        // Cursor at 3, right after the span, with a plain DEL removes the whole pair at once,
        // leaving "ab".
        Selection.setSelection(t, 3);
        assertTrue(PluginHandler.deleteSpanAtCursor(t, del, false));
        assertEquals("ab", t.toString());
    }

    @Test
    public void actionModeCallsReachTheWrappedCallbackAndDestroyFadesOut() {
        List<Object> log = new ArrayList<>();
        // Logs each invoked method name and answers true for boolean methods, null otherwise.
        ModeCallback wrapped = (ModeCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ModeCallback.class},
                (p, m, args) -> log.add(m.getName()) ? m.getReturnType() == boolean.class ? true : null : null);
        FrameLayout sub = new FrameLayout(activity);
        activity.setContentView(sub);
        // The last argument receives the mode once it is destroyed, which is why mode ends the
        // expected log.
        ActivityDelegate d = new ActivityDelegate(activity.getWindow(), sub, log::add);
        Mode mode = new Mode() {
        };
        d.actionMode = mode;
        d.actionModeView = new View(activity);
        sub.addView(d.actionModeView);
        Menu menu = new PopupMenu(activity, sub).getMenu();
        PluginHandler h = new PluginHandler(3, wrapped, d);
        assertTrue(h.onCreateActionMode(mode, menu));
        assertTrue(h.onPrepareActionMode(mode, menu));
        assertTrue(h.onActionItemClicked(mode, menu.add("x")));
        h.onDestroyActionMode(mode);
        // All four calls reach the wrapped callback in order, and only then does the delegate get
        // the destroyed mode.
        assertEquals(List.of("onCreateActionMode", "onPrepareActionMode", "onActionItemClicked", "onDestroyActionMode", mode), log);
        assertNull(d.actionMode);
        assertFalse(d.handlesBack);
        // Two seconds lets the fade-out finish; only then is the view gone and the animator
        // cleared.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, d.actionModeView.getVisibility());
        assertNull(d.fadeAnim);
    }

    @Test
    public void platformViewRequestsGoToTheControllers() {
        i ctl = new i();
        h_2 h2 = new h_2(null);
        h2.X.factories.put("web", "factory");
        PluginHandler p = new PluginHandler(3, ctl, h2);
        p.onCreatePlatformView(new CreationRequest(4, "web"));
        assertEquals(2L, p.getMessageId(new CreationRequest(5, "web")));
        assertTrue(p.j(5));
        assertFalse(p.j(4));
        p.releaseView(4);
        p.onDispatchMessage(new CreationRequest(7, "web"));
        assertEquals(List.of(5, 4, 4), h2.noted);
        // In request order, creating 4 and asking for 5's message id reach the controller as
        // create and createTexture, followed by the release and the dispatch.
        assertEquals(List.of("create 4", "createTexture 5", "release 4", "dispatch 7"), ctl.calls);
        assertFalse(p.isSurfaceControlEnabled());
        // The answer follows the h_2 passed in: one built with null gives false, one built with
        // Jni(true) gives true.
        assertTrue(new PluginHandler(3, ctl, new h_2(new h_2.Jni(true))).isSurfaceControlEnabled());
        // A type with no registered factory throws, and the controller call count stays at four.
        assertThrows(IllegalStateException.class, () -> p.onCreatePlatformView(new CreationRequest(6, "map")));
        assertEquals(4, ctl.calls.size());
    }
}
