package tracing;

/**
 * Tracks camera state for a kind-10 handler.
 */
public interface CameraStateTracker {
}
