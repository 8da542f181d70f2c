package providers;

/** Supplies a value on demand. */
public interface ValueProvider<T> {
    T get();
}
