package support;

/**
 * The backend that a kind-1 handler is built for.
 */
public interface Backend {
}
