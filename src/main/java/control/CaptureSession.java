package control;

import config.CaptureResult;
import config.ConfigResult;
import config.ResolutionHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * A running capture session: the config it runs with and the request parameters applied so far.
 */
public final class CaptureSession {
    public final ResolutionHolder config;
    public final Map<Object, Object> parameters = new LinkedHashMap<>();
    public volatile boolean closed;

    public CaptureSession(ResolutionHolder config) {
        this.config = config;
    }

    /**
     * Applies the parameters over the current ones. The job completes with the capture that used
     * them. Throws once the session is closed.
     */
    public Deferred<Object> submit(Map<?, ?> request, CaptureMode mode, RequestPriority priority) {
        if (closed) {
            throw new IllegalStateException("The capture session is closed.");
        }
        Map<Object, Object> applied;
        synchronized (parameters) {
            parameters.putAll(request);
            applied = new LinkedHashMap<>(parameters);
        }
        CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);
        job.complete(new CaptureResult(applied, new ConfigResult(config)));
        return job;
    }
}
