package camera;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The threads cameras are opened on: a single-thread executor made on first use, and a handler
 * thread started on first use.
 */
public final class CameraThreads {
    public final Lazy<Executor> executor = LazyKt.lazy(() -> Executors.newSingleThreadExecutor());
    private HandlerThread thread;

    public synchronized Handler handler() {
        if (thread == null) {
            thread = new HandlerThread("CameraThreads");
            thread.start();
        }
        return new Handler(thread.getLooper());
    }
}
