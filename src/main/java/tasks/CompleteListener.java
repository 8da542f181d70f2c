package tasks;

/**
 * Told when an Operation completes.
 */
public interface CompleteListener {
    void onComplete(Operation operation);
}
