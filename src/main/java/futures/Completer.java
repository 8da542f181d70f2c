/*
 * Forwards set to its future; set returns false when the future was already complete.
 */
package futures;

/** Completes its future. */
public final class Completer {
    public final AbstractResultFuture future;

    public Completer(AbstractResultFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }
}
