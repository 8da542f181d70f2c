package jobs;

/**
 * The worker that a kind-15 handler is built for.
 */
public interface Worker {
}
