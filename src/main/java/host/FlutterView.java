package host;

/** Computes a value for the host, possibly failing. */
public interface FlutterView<T> {
    T compute() throws Exception;
}
