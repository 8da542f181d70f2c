package threading;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks it tracked that have finished. */
public final class TaskTracker {
    public final AtomicInteger finished = new AtomicInteger();

    public void finish() {
        finished.incrementAndGet();
    }
}
