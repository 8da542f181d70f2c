package work;

/** Work waiting to be run. */
public interface PendingTask {
    void run();
}
