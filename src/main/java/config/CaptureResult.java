package config;

import java.util.Map;

/**
 * A finished capture: the request parameters it applied and the config it ran with.
 */
public final class CaptureResult {
    public final Map<Object, Object> parameters;
    public final ConfigResult result;

    public CaptureResult(Map<Object, Object> parameters, ConfigResult result) {
        this.parameters = parameters;
        this.result = result;
    }
}
