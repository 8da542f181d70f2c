package config;

/**
 * The session config a capture ran with.
 */
public final class ConfigResult {
    public final ResolutionHolder config;

    public ConfigResult(ResolutionHolder config) {
        this.config = config;
    }
}
