/*
 * Packages one small action and the two objects it needs into a Runnable, so the action can be
 * posted to a thread or executor and run later. kind selects the action, and first and second are
 * cast to the types that action expects. The cases include cancelling scopes, forwarding client
 * and camera callbacks, completing futures and task sources, shutting down a camera runtime, and
 * pruning registries. Several cases wrap another Runnable or Callable to set up a thread, record
 * completion or release a latch around it. Apart from the objects these fields point to, the
 * runner keeps no state, and each run re-reads its fields.
 */
package dispatch;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.util.Log;

import androidx.fragment.app.q0_2;

import activity.BackDispatcher;
import activity.BackObserver;
import activity.HostActivity;

import apps.NamedApp;

import camera.CameraRuntime;
import camera.CameraUpdate;
import camera.Disposable;
import camera.ObserverSet;
import camera.Outcome;
import camera.Registry;
import camera.RegistryKey;
import camera.ShutdownableExecutor;
import camera.StateSnapshot;

import cameraimpl.CameraIdCollector;
import cameraimpl.CaptureCallbackWrapper;
import cameraimpl.PresenceSource;
import cameraimpl.StateMonitor;

import checks.Checks;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.impl.BaseChannel;
import com.pusher.client.channel.impl.ChannelManager;
import com.pusher.client.channel.impl.InternalChannel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.connection.websocket.WebSocketConnection;

import components.DeferredProvider;
import components.ProviderSet;

import config.ConfigSnapshot;

import core.CameraInfo;
import core.CameraList;
import core.ConfigResult;
import core.ListenerHolder;
import core.RegistryHolder;
import core.StateSource;
import core.UpdateReceiver;

import events.EventRecord;

import executors.ThreadConfig;

import functions.OutcomeConsumer;

import futures.AbstractResultFuture;
import futures.Completer;

import handlers.ProviderHandler;

import holders.FutureHolder;

import host.FlutterView;
import host.IntentHandler;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import jobs.CompletionHandle;
import jobs.CoroutineScope;
import jobs.ScopeUtils;

import owners.ScopeHolder;

import pipe.PipeHandle;

import providers.ValueProvider;

import registry.UseCaseRegistry;

import resources.Releasable;

import results.Done;

import tasks.CompletionSource;
import tasks.TaskEvent;

import text.FontLoadCallback;

import threading.TaskTracker;

import util.Logger;
import util.Threads;

import work.PendingTask;

/**
 * Runnable that runs one of several small tasks, picked by {@code kind}, on the two objects it holds.
 */
public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 28 pick the named cases. Any other value, negative ones included, runs the
     * capture-abort default.
     */
    public final int kind;
    /**
     * first and second are cast without checks when run executes, so a mismatched kind and object
     * pair fails there with ClassCastException rather than at construction.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScopeHolder firstHolder = (ScopeHolder) this.first;
                ScopeHolder secondHolder = (ScopeHolder) this.second;
                // The scopes are cancelled first, then second. If the first cancel throws, the
                // second scope is left alone.
                ScopeUtils.cancel((CoroutineScope) firstHolder.scope);
                ScopeUtils.cancel((CoroutineScope) secondHolder.scope);
                return;
            case 1:
                HostActivity hostActivity = (q0_2) this.first;
                BackDispatcher backDispatcher = (BackDispatcher) this.second;
                // The new BackObserver is tagged 0 and holds both the dispatcher and the activity.
                // It is handed to the activity's lifecycle.
                hostActivity.getLifecycle().a(new BackObserver(0, backDispatcher, hostActivity));
                return;
            case 2:
                ConfigSnapshot snapshot = (ConfigSnapshot) this.first;
                EventRecord record = (EventRecord) this.second;
                Set ids = new HashSet<>();
                if (snapshot != null) {
                    ids.addAll(snapshot.entries);
                }
                ((Registry) record.registry).getClass();
                return;
            case 3:
                // Cases 3 to 6 only forward their two objects to static helpers of the Pusher
                // client classes, so those helpers run on whatever thread runs this runnable.
                BaseChannel.a((SubscriptionEventListener) this.first, (PusherEvent) this.second);
                return;
            case 4:
                ChannelManager.b((InternalChannel) this.first, (Exception) this.second);
                return;
            case 5:
                WebSocketConnection.g((ConnectionEventListener) this.first, (ConnectionStateChange) this.second);
                return;
            case 6:
                WebSocketConnection.c((WebSocketConnection) this.first, (Exception) this.second);
                return;
            case 7:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            case 8:
                FlutterView flutterView = (FlutterView) this.first;
                CompletionSource completionSource = (CompletionSource) this.second;
                try {
                    // Any Exception from compute fails the source instead of escaping run. An
                    // Error still propagates.
                    completionSource.setResult(flutterView.compute());
                    return;
                } catch (Exception error) {
                    completionSource.setException(error);
                    return;
                }
            case 9:
                TaskEvent taskEvent = (TaskEvent) this.first;
                ((UpdateReceiver) this.second).onUpdate(taskEvent);
                return;
            case 10:
                CameraRuntime runtime = (CameraRuntime) this.first;
                Completer completer = (Completer) this.second;
                // Shutdown runs in a fixed order: stop presence tracking, shut the executor, quit
                // the handler thread, and only then complete the completer. If any step throws,
                // such as the closed-pipe check, the completer is never set.
                PresenceSource presence = runtime.presenceSource;
                // Presence tracking is stopped only once.
                if (!presence.stopped.getAndSet(true)) {
                    StateMonitor monitor = presence.monitor;
                    // active is cleared before the lock is taken. The current value, the count and
                    // the pending queue are then reset together under the monitor's lock.
                    monitor.active = false;
                    synchronized (monitor.lock) {
                        monitor.current = null;
                        monitor.count = 0;
                        monitor.pending.clear();
                    }
                    CameraIdCollector collector = presence.collector;
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only a collector that was still collecting cancel its
                    // job. The job field is cleared afterwards, even when it was already null.
                    if (collector.collecting.compareAndSet(true, false)) {
                        CompletionHandle job = collector.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        collector.job = null;
                    }
                    // Only a pipe that already holds a value is released, so getValue is never
                    // called on an uninitialized pipe here.
                    if (presence.pipe.isInitialized()) {
                        PipeHandle pipeHandle = (PipeHandle) presence.pipe.getValue();
                        // The closed flag is read and set under the pipe's lock. Releasing an
                        // already closed pipe throws IllegalStateException instead of releasing
                        // the current graph twice.
                        synchronized (pipeHandle.lock) {
                            if (pipeHandle.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((Releasable) pipeHandle.graph.current.get()).release();
                            pipeHandle.closed = true;
                        }
                    }
                }
                // With no handler thread, both the executor shutdown and the quit are skipped. The
                // shutdown check runs under the executor's lock, so shutdown is requested at most
                // once from here.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof ShutdownableExecutor) {
                        ShutdownableExecutor shutdownable = (ShutdownableExecutor) executor;
                        synchronized (shutdownable.lock) {
                            if (!shutdownable.delegate.isShutdown()) {
                                shutdownable.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // The null value only signals that shutdown finished; waiters get no data from it.
                completer.set(null);
                return;
            case 11:
                Disposable firstDisposable = (Disposable) this.first;
                Disposable secondDisposable = (Disposable) this.second;
                // first must be non-null, while second is optional and is skipped when null.
                firstDisposable.dispose();
                if (secondDisposable != null) {
                    secondDisposable.dispose();
                    return;
                }
                return;
            case 12:
                CameraUpdate cameraUpdate = (CameraUpdate) this.first;
                ((UpdateReceiver) this.second).onUpdate(cameraUpdate);
                return;
            case 13:
                ((ObserverSet) this.first).dispatch((StateSnapshot) this.second);
                return;
            case 14:
                TaskTracker tracker = (TaskTracker) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally block calls tracker.finish whether or not the runnable throws; an
                // exception from the runnable still leaves run.
                try {
                    runnable.run();
                    return;
                } finally {
                    tracker.finish();
                }
            case 15:
                ((FontLoadCallback) this.first).onLoaded((Typeface) this.second);
                return;
            case 16:
                RegistryHolder registryHolder = (RegistryHolder) this.first;
                Set keys = (Set) this.second;
                UseCaseRegistry useCases = registryHolder.registry;
                // The registry is only edited after the main-thread check, and the removals then
                // happen under the registry's lock.
                Threads.checkMainThread();
                synchronized (useCases.lock) {
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        RegistryKey key = (RegistryKey) keyIterator.next();
                        // The keys are copied into a new list so entries can be removed while
                        // looping, without a ConcurrentModificationException. Entries match by id,
                        // not by key equality. Example: removing a key with id a from entries with
                        // ids a, a and b removes both a entries and keeps b.
                        for (Object candidate : new ArrayList<Object>(useCases.entries.keySet())) {
                            if (((RegistryKey) candidate).id.equals(key.id)) {
                                useCases.entries.remove(candidate);
                            }
                        }
                    }
                }
                return;
            case 17:
                ((CameraInfo) this.first).getStateSource().getState().j((androidx.lifecycle.e0_2) this.second);
                return;
            case 18:
                StateSource stateSource = (StateSource) this.first;
                stateSource.getState().f((ListenerHolder) this.second);
                return;
            case 19:
                CameraList cameraList = (CameraList) this.first;
                CameraInfo releasedCamera = (CameraInfo) this.second;
                // Example: with pending cameras A and B, releasing A leaves B and completes
                // nothing. Releasing B empties the set, completes the release with null, and
                // clears both fields so a later release starts fresh.
                synchronized (cameraList.lock) {
                    cameraList.pending.remove(releasedCamera);
                    if (cameraList.pending.isEmpty()) {
                        cameraList.releaseCompleter.set(null);
                        cameraList.releaseCompleter = null;
                        cameraList.releaseFuture = null;
                    }
                }
                return;
            case 20:
                ConfigResult configResult = (ConfigResult) this.first;
                String stackTrace = (String) this.second;
                try {
                    // get blocks until the surface's termination future finishes. On success, the
                    // global total is decremented and logged along with the current used count.
                    configResult.terminationFuture.get();
                    configResult.logCounts(ConfigResult.totalCount.decrementAndGet(), ConfigResult.usedCount.get(), "Surface terminated");
                    return;
                } catch (Exception terminationError) {
                    // On failure, the stack trace passed in as second is logged. An
                    // IllegalArgumentException is then thrown with the closed flag and use count
                    // read under the surface's lock, and the original failure is kept as its
                    // cause.
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + configResult + "\nStack Trace:\n" + stackTrace);
                    synchronized (configResult.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", configResult, configResult.closed, configResult.useCount), terminationError);
                    }
                }
            case 21:
                DeferredProvider deferred = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // The EMPTY sentinel marks a provider that has not been set yet. A second call
                // reports through Checks.fail and returns without replacing the delegate.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    Checks.fail("provide() can be called only once.");
                    return;
                }
                ProviderHandler handler;
                // The waiting handler is taken and the provider installed in one block on the
                // deferred provider's monitor, so both changes are made under that single lock.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                // The waiting handler is handed the provider outside the lock.
                handler.handle(provider);
                return;
            case 22:
                ProviderSet providerSet = (ProviderSet) this.first;
                ValueProvider addedProvider = (ValueProvider) this.second;
                synchronized (providerSet) {
                    // While values is null, the provider itself is queued in providers. Once
                    // values exists, the provider's get result is added instead, so get runs
                    // inside this lock.
                    if (providerSet.values == null) {
                        providerSet.providers.add(addedProvider);
                    } else {
                        providerSet.values.add(addedProvider.get());
                    }
                }
                return;
            case 23:
                ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable task = (Runnable) this.second;
                // Priority and policy are applied to the thread running this runnable before the
                // task starts. They stay in place after the task ends, and a null policy leaves
                // the current one unchanged.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 24:
                Callable callable = (Callable) this.first;
                AbstractResultFuture future = ((FutureHolder) this.second).future;
                try {
                    // The callable's result completes the holder's future. Any Exception from call
                    // fails that future instead of escaping run.
                    future.set(callable.call());
                    return;
                } catch (Exception error) {
                    future.setException(error);
                    return;
                }
            case 25:
                PendingTask pendingTask = (PendingTask) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    // countDown sits in finally, so threads waiting on the latch are released even
                    // when the task throws.
                    pendingTask.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 26:
                String appName = (String) this.first;
                CompletionSource appResult = (CompletionSource) this.second;
                Done done = Done.INSTANCE;
                try {
                    // The app is looked up by name and released, and success is reported with
                    // Done.INSTANCE. An IllegalStateException from either the lookup or the
                    // release also counts as success, while any other Exception fails the source.
                    NamedApp.get(appName).release();
                    appResult.setResult(done);
                } catch (IllegalStateException error) {
                    // Reported as success as well.
                    appResult.setResult(done);
                } catch (Exception error) {
                    appResult.setException(error);
                }
                return;
            case 27:
                ((OutcomeConsumer) this.first).accept((Outcome) this.second);
                return;
            case 28:
                Intent intent = (Intent) this.first;
                CountDownLatch messageLatch = (CountDownLatch) this.second;
                // The intent and the latch are passed unchanged to the service's static member g0,
                // which runs on this runnable's thread.
                FlutterFirebaseMessagingBackgroundService.g0.w(intent, messageLatch);
                return;
            default:
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.first;
                // The wrapped callback is told the capture sequence was aborted on the given
                // session, with a sequence id of -1.
                wrapper.callback.onCaptureSequenceAborted((CameraCaptureSession) this.second, -1);
                return;
        }
    }
}
