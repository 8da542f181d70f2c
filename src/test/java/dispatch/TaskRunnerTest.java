/*
 * Tests TaskRunner, which takes a kind number and two objects and, on run(), performs the action
 * that kind selects on them. Each test builds the objects a kind expects, runs it through run, and
 * checks the effect: cancelled jobs, delivered callbacks, completed futures, released resources,
 * changed registries or logs. Callbacks mostly record into got, so assertions on got also fix the
 * order in which values arrive.
 */
package dispatch;

import static org.junit.Assert.*;

import activity.BackDispatcher;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.HandlerThread;
import android.os.Process;
import android.os.StrictMode;
import androidx.fragment.app.q0_2;
import apps.NamedApp;
import camera.*;
import cameraimpl.CaptureCallbackWrapper;
import cameraimpl.PresenceSource;
import com.pusher.client.channel.*;
import com.pusher.client.channel.impl.InternalChannel;
import com.pusher.client.connection.*;
import com.pusher.client.connection.websocket.WebSocketConnection;
import components.*;
import core.*;
import executors.*;
import functions.OutcomeConsumer;
import futures.Completer;
import holders.FutureHolder;
import host.*;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.util.*;
import java.util.concurrent.*;
import jobs.CompletionHandle;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import owners.ScopeHolder;
import providers.ValueProvider;
import results.Done;
import tasks.*;
import text.FontLoadCallback;
import threading.TaskTracker;
import work.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Shared recorder for callbacks; tests compare it as an ordered list.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Builds the runner and calls run() directly on the test thread.
     */
    private static void run(int kind, Object first, Object second) {
        new TaskRunner(kind, first, second).run();
    }

    /**
     * One object serving as channel, subscription listener and connection listener, so each
     * callback TaskRunner reaches lands in got as the event, change or message.
     */
    private class Rec implements SubscriptionEventListener, InternalChannel, ConnectionEventListener {
        public void onEvent(PusherEvent e) { got.add(e); }
        public void onAuthenticationFailure(String m, Exception e) { got.add(m); }
        public SubscriptionEventListener getEventListener() { return this; }
        public void onConnectionStateChange(ConnectionStateChange c) { got.add(c); }
        public void onError(String m, String code, Exception e) { got.add(m); }
    }

    @Test
    public void cancelsBothScopes() {
        Job a = JobKt.Job(null), b = JobKt.Job(null);
        // Kind 0 cancels the job of each scope.
        run(0, new ScopeHolder(() -> a), new ScopeHolder(() -> b));
        assertTrue(a.isCancelled() && b.isCancelled());
    }

    @Test
    public void handsActivityToDispatcherOnCreate() {
        var c = Robolectric.buildActivity(q0_2.class);
        BackDispatcher d = new BackDispatcher();
        run(1, c.get(), d);
        // Before the activity is created the dispatcher has no host; creation hands the activity
        // over.
        assertNull(d.host);
        c.create();
        assertSame(c.get(), d.host);
    }

    @Test
    public void pusherHandsEventsErrorsAndChangesOn() {
        Rec rec = new Rec();
        var connection = new WebSocketConnection();
        connection.listeners.add(rec);
        PusherEvent event = new PusherEvent();
        ConnectionStateChange change = new ConnectionStateChange();
        // Kinds 3 to 6 deliver the event, the exception's message as an authentication failure,
        // and the state change; kind 6 passes the connection's error message to its registered
        // listener.
        run(3, rec, event);
        run(4, rec, new Exception("denied"));
        run(5, rec, change);
        run(6, connection, new Exception("reset"));
        assertEquals(List.of(event, "denied", change, "reset"), got);
    }

    @Test
    public void handsValuesToCallbacksAndService() {
        Intent intent = new Intent("go");
        TaskEvent event = new TaskEvent();
        CameraUpdate update = new CameraUpdate();
        Outcome outcome = new Outcome();
        StateSnapshot snapshot = new StateSnapshot();
        ObserverSet observers = new ObserverSet();
        observers.observers.add(got::add);
        observers.observers.add(s -> got.add("2nd"));
        run(7, (IntentHandler) got::add, intent);
        run(9, event, (UpdateReceiver<Object>) got::add);
        run(12, update, (UpdateReceiver<Object>) got::add);
        run(15, (FontLoadCallback) got::add, Typeface.DEFAULT);
        run(27, (OutcomeConsumer) got::add, outcome);
        // Kind 11 disposes both arguments and skips a null second one.
        run(11, (Disposable) () -> got.add("d1"), (Disposable) () -> got.add("d2"));
        run(11, (Disposable) () -> got.add("d3"), null);
        // Kind 13 hands the snapshot to each observer in registration order.
        run(13, observers, snapshot);
        // With kind 99 the wrapper reports an aborted sequence with id -1.
        run(99, new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                got.add(sequenceId);
            }
        }), null);
        assertEquals(List.of(intent, event, update, Typeface.DEFAULT, outcome, "d1", "d2", "d3",
                snapshot, "2nd", -1), got);
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 28 delivers the intent's extras to the background service and counts the latch
        // down.
        run(28, new Intent().putExtra("from", "topic"), latch);
        List<Map<String, Object>> sent = FlutterFirebaseMessagingBackgroundService.g0.delivered;
        assertEquals("topic", sent.get(sent.size() - 1).get("from"));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void addsAndRemovesStateObserver() {
        CameraInfo camera = new CameraInfo();
        ListenerHolder holder = new ListenerHolder(got::add);
        run(18, camera.getStateSource(), holder);
        // Kind 18 added the holder as observer, so "OPEN" arrives; kind 17 removes it, so "CLOSED"
        // does not.
        camera.getStateSource().getState().k("OPEN");
        run(17, camera, holder);
        camera.getStateSource().getState().k("CLOSED");
        assertEquals(List.of("OPEN"), got);
    }

    @Test
    public void computesIntoSourceAndFuture() throws Exception {
        Exception error = new Exception("x");
        CompletionSource ok = new CompletionSource(), failed = new CompletionSource();
        // Kind 8 stores the computed value in result or the thrown error in exception; kind 24
        // does the same through the holder's future, where get wraps the error in
        // ExecutionException.
        run(8, (FlutterView<Integer>) () -> 6 * 7, ok);
        run(8, (FlutterView<Object>) () -> { throw error; }, failed);
        FutureHolder value = new FutureHolder(), thrown = new FutureHolder();
        run(24, (Callable<Integer>) () -> 6 * 8, value);
        run(24, (Callable<Object>) () -> { throw error; }, thrown);
        assertEquals(42, ok.result);
        assertSame(error, failed.exception);
        assertEquals(48, value.future.get());
        assertSame(error, assertThrows(ExecutionException.class, thrown.future::get).getCause());
    }

    @Test
    public void shutsCameraRuntimeDownOnce() throws Exception {
        int[] released = {0};
        var source = new PresenceSource(() -> released[0]++);
        // Touching pipe and marking the collector active with an attached job gives shutdown a
        // running collector to stop.
        source.pipe.getValue();
        source.collector.collecting.set(true);
        Job job = JobKt.Job(null);
        source.collector.job = new CompletionHandle(job);
        var thread = new HandlerThread("camera");
        thread.start();
        var service = Executors.newSingleThreadExecutor();
        var runtime = new CameraRuntime(source, thread, new ShutdownableExecutor(service));
        ResultFuture done = new ResultFuture();
        // Run twice with different completers: the release happens once, yet the second
        // completer's future still completes.
        run(10, runtime, new Completer(new ResultFuture()));
        run(10, runtime, new Completer(done));
        // The handler thread ends asynchronously, so the test waits up to five seconds for it.
        thread.join(5000);
        assertEquals(1, released[0]);
        assertTrue(job.isCancelled() && service.isShutdown() && !source.monitor.active);
        assertTrue(!thread.isAlive() && done.isDone());
    }

    @Test
    public void finishesAndCountsDownAlsoWhenTaskThrows() {
        TaskTracker tracker = new TaskTracker();
        CountDownLatch latch = new CountDownLatch(2);
        Runnable boom = () -> { throw new IllegalStateException(); };
        // Kind 14 runs the runnable and counts it finished in tracker, and kind 25 runs the task
        // and counts the latch down. Both still count when the task throws, and the exception
        // propagates.
        run(14, tracker, (Runnable) () -> got.add("r"));
        run(25, (PendingTask) () -> got.add("p"), latch);
        assertThrows(IllegalStateException.class, () -> run(14, tracker, boom));
        assertThrows(IllegalStateException.class, () -> run(25, (PendingTask) boom::run, latch));
        assertEquals(List.of("r", "p"), got);
        assertEquals(2, tracker.finished.get());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void removesRegistryEntriesById() {
        RegistryHolder holder = new RegistryHolder();
        Map<RegistryKey, Object> entries = holder.registry.entries;
        RegistryKey kept = new RegistryKey("b");
        // Two separate keys with id "a" plus one with id "b".
        entries.put(new RegistryKey("a"), 1);
        entries.put(new RegistryKey("a"), 2);
        entries.put(kept, 3);
        // Removal matches by id: a third key with id "a" removes the "a" entries and keeps "b".
        run(16, holder, Set.of(new RegistryKey("a")));
        assertEquals(Map.of(kept, 3), entries);
    }

    @Test
    public void completesReleaseWhenLastCameraGoes() {
        CameraList list = new CameraList();
        CameraInfo first = new CameraInfo(), last = new CameraInfo();
        list.pending.addAll(List.of(first, last));
        ResultFuture future = list.releaseFuture = new ResultFuture();
        list.releaseCompleter = new Completer(future);
        // Kind 19 removes a camera from pending; the release future completes only when the last
        // one goes, and the list then drops its reference.
        run(19, list, first);
        assertFalse(future.isDone());
        run(19, list, last);
        assertTrue(future.isDone());
        assertNull(list.releaseFuture);
    }

    @Test
    public void logsSurfaceEndOrThrowsOnFailedFuture() {
        ConfigResult ok = new ConfigResult(), bad = new ConfigResult();
        // totalCount is static, so the test works relative to its value before the run.
        int total = ConfigResult.totalCount.get();
        ok.terminationFuture.set(null);
        // A completed termination future makes kind 20 decrement the total and log the new count
        // under DeferrableSurface.
        run(20, ok, "trace");
        assertEquals(total - 1, ConfigResult.totalCount.get());
        assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").stream()
                .anyMatch(l -> l.msg.startsWith("Surface terminated[total_surfaces=" + (total - 1))));
        Exception error = new Exception("gone");
        bad.terminationFuture.setException(error);
        // A failed termination future surfaces as IllegalArgumentException, with the original
        // error two causes down.
        assertSame(error, assertThrows(IllegalArgumentException.class, () -> run(20, bad, "trace")).getCause().getCause());
    }

    @Test
    public void providesOnceAndKeepsProviderOrValue() {
        List<ValueProvider<?>> handled = new ArrayList<>();
        DeferredProvider deferred = new DeferredProvider(handled::add);
        ValueProvider<String> x = () -> "x", y = () -> "y";
        // Kind 21 accepts only the first provider: y is ignored, only x is handed on, and the
        // second attempt logs once under Checks.
        run(21, deferred, x);
        run(21, deferred, y);
        assertSame(x, deferred.delegate);
        assertEquals(List.of(x), handled);
        assertEquals(1, ShadowLog.getLogsForTag("Checks").size());
        ProviderSet set = new ProviderSet();
        // Kind 22 adds the provider to providers while values is null; once values is a set, y's
        // value "y" goes there and y is not added.
        run(22, set, x);
        set.values = new HashSet<>();
        run(22, set, y);
        assertEquals(Set.of(x), set.providers);
        assertEquals(Set.of("y"), set.values);
    }

    @Test
    public void runsWithThreadPriorityAndPolicy() {
        var policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
        Object[] seen = new Object[2];
        // Kind 23 runs the runnable with this priority and policy, read back from inside it.
        run(23, new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), (Runnable) () -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            seen[1] = StrictMode.getThreadPolicy().toString();
        });
        // Resets the policy to lax afterwards, as StrictMode policies are per thread and this is
        // the test thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
        assertEquals(policy.toString(), seen[1]);
    }

    @Test
    public void releasesAppAndIsDoneAlsoWhenNone() {
        // Registers an app named "cam" for kind 26 to release by name.
        new NamedApp("cam");
        CompletionSource first = new CompletionSource(), second = new CompletionSource();
        run(26, "cam", first);
        run(26, "cam", second);
        // Both runs complete with Done.INSTANCE, the second even though nothing named "cam"
        // remains.
        assertSame(Done.INSTANCE, first.result);
        assertSame(Done.INSTANCE, second.result);
        assertThrows(IllegalStateException.class, () -> NamedApp.get("cam"));
    }
}
