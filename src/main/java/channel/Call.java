package channel;

import java.util.Map;

/**
 * A method call: the method's name and its arguments, a map of named values or null.
 */
public final class Call {
    public final String method;
    public final Object arguments;

    public Call(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The argument of that name, null when the arguments hold none.
     */
    public Object argument(String key) {
        return arguments instanceof Map ? ((Map<?, ?>) arguments).get(key) : null;
    }
}
