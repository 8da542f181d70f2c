/*
 * Tests PluginHandler's stream operators, each chosen by a kind: completion (4), start (5), catch
 * (6), take-while (8), plus a two-argument drop-while. Sources come from PendingSource or
 * MultiHandler, and collect gathers what each operator emits.
 */
package app.camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import actions.CompletionAction;
import actions.StartAction;
import handlers.ErrorHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import stream.Source;
import util.PendingSource;

public class PluginHandlerStreamTest {
    /**
     * Runs the source to its end on the calling thread, keeping every emitted value in order; any
     * failure of the source propagates out.
     */
    private static List<Object> collect(Source s) throws Exception {
        List<Object> out = new ArrayList<>();
        BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> s.runCoroutine((v, k) -> out.add(v) ? Unit.INSTANCE : null, c));
        return out;
    }

    /**
     * Maps each value to ten times itself, records every value it is given, and throws on 3.
     */
    private static PluginHandler times10(List<Object> seen, Object... values) {
        ValueTransform t = (v, c) -> {
            seen.add(v);
            if ((Integer) v == 3) throw new IllegalStateException("three");
            return (Integer) v * 10;
        };
        return new PluginHandler(9, new PendingSource(List.of(values)), t);
    }

    @Test
    public void onCompletionSeesTheEndOrTheFailure() throws Exception {
        List<Throwable> causes = new ArrayList<>();
        // Records each cause; only a normal end, with a null cause, emits done.
        CompletionAction done = (col, cause, c) -> causes.add(cause) && cause == null ? col.emit("done", c) : Unit.INSTANCE;
        assertEquals(List.of(1, 2, "done"), collect(new PluginHandler(4, new MultiHandler(0, List.of(1, 2)), done)));
        Iterable<Object> broken = () -> {
            throw new IllegalStateException("broken");
        };
        Exception e = assertThrows(IllegalStateException.class, () -> collect(new PluginHandler(4, new MultiHandler(0, broken), done)));
        assertEquals("broken", e.getMessage());
        // The first run ended normally; the second saw the iterable's failure, which collect also
        // rethrew.
        assertNull(causes.get(0));
        assertEquals("broken", causes.get(1).getMessage());
    }

    @Test
    public void onStartEmitsFirstAndAThrowingStartSkipsUpstream() throws Exception {
        StartAction first = (col, c) -> col.emit(0, c);
        assertEquals(List.of(0, 1, 2), collect(new PluginHandler(5, first, new PendingSource(List.of(1, 2)))));
        boolean[] pulled = {false};
        Iterable<Object> up = () -> {
            pulled[0] = true;
            return List.<Object>of(1).iterator();
        };
        StartAction fails = (col, c) -> {
            throw new IllegalArgumentException("start");
        };
        // A start action that throws ends collection before the upstream iterable is ever asked
        // for values.
        assertThrows(IllegalArgumentException.class, () -> collect(new PluginHandler(5, fails, new PendingSource(up))));
        assertFalse(pulled[0]);
    }

    @Test
    public void catchHandlesAFailingMappedUpstream() throws Exception {
        ErrorHandler fallback = (col, cause, c) -> col.emit(cause.getMessage(), c);
        PluginHandler caught = new PluginHandler(6, times10(new ArrayList<>(), 1, 2, 3, 4), fallback);
        // 10 and 20 pass before 3 fails; the fallback emits the failure's message, and 4 is never
        // mapped.
        assertEquals(List.of(10, 20, "three"), collect(caught));
    }

    @Test
    public void dropWhileThenTakeWhileStopsUpstreamEarly() throws Exception {
        // 1 and 2 are dropped while below 3; once 5 fails the test, the later 1 passes without
        // being tested again.
        assertEquals(List.of(5, 1), collect(new PluginHandler(new PendingSource(List.of(1, 2, 5, 1)), (v, c) -> (Integer) v < 3)));
        List<Object> seen = new ArrayList<>();
        StepAction below25 = (v, c) -> (Integer) v < 25;
        assertEquals(List.of(10, 20), collect(new PluginHandler(8, times10(seen, 1, 2, 5, 3), below25)));
        // Take-while stops at 50, mapped from 5, so 3 is never pulled from upstream.
        assertEquals(List.of(1, 2, 5), seen);
    }
}
