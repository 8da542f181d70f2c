package tracing;

/**
 * Observes the camera state tracked for a kind-10 handler.
 */
public interface StateObserver {
}
