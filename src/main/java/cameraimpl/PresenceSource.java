package cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import pipe.PipeHandle;

import resources.Releasable;

/** Tracks camera presence; its pipe is opened on first use, onto a graph holding the given resource. */
public final class PresenceSource {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final StateMonitor monitor = new StateMonitor();
    public final CameraIdCollector collector = new CameraIdCollector();
    public final Lazy<PipeHandle> pipe;

    public PresenceSource(Releasable graphResource) {
        pipe = LazyKt.lazy(() -> new PipeHandle(graphResource));
    }
}
