package camera;

import android.os.HandlerThread;

import cameraimpl.PresenceSource;

import java.util.concurrent.Executor;

/** What a running camera stack holds: camera presence, and its thread and executor (null thread: caller's executor). */
public final class CameraRuntime {
    public final PresenceSource presenceSource;
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraRuntime(PresenceSource presenceSource, HandlerThread handlerThread, Executor executor) {
        this.presenceSource = presenceSource;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
