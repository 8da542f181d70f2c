package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Executor running tasks on a delegate ExecutorService that its owner shuts down under lock. */
public final class ShutdownableExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public ShutdownableExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
