package control;

import config.CaptureResult;
import config.ConfigResult;
import config.ResolutionHolder;

import java.util.LinkedHashMap;
import java.util.Map;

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
    public x8.b0_2 submit(Map<?, ?> request, CaptureMode mode, RequestPriority priority) {
        if (closed) {
            throw new IllegalStateException("The capture session is closed.");
        }
        Map<Object, Object> applied;
        synchronized (parameters) {
            parameters.putAll(request);
            applied = new LinkedHashMap<>(parameters);
        }
        x8.j1_2 job = new x8.j1_2();
        job.complete(new CaptureResult(applied, new ConfigResult(config)));
        return job;
    }
}
