package control;

/**
 * The owner of a frame-rate check; the check only carries it along.
 */
public final class ConfigCache {
}
