package support;

/**
 * Marks a handler that can stand as another's delegate.
 */
public interface Delegate {
}
