package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Handle on a running coroutine job. */
public final class CompletionHandle {
    public final Job job;

    public CompletionHandle(Job job) {
        this.job = job;
    }

    /** Cancels the job, with the given cause or a default one when null. */
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
