package executors;

import java.util.concurrent.Executor;

/**
 * Executors that need no thread of their own.
 */
public final class DirectExecutors {
    private DirectExecutors() {
    }

    /**
     * Runs each task at once on the calling thread.
     */
    public static final Executor INLINE = Runnable::run;
}
