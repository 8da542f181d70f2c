package channel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Turns bus messages into method calls and results into reply envelopes. A call arrives as a map of
 * "method" and "args"; a result goes back as a list of the value alone, an error as a list of
 * code, message and details.
 */
public final class Codecs {
    public static final Codecs DEFAULT = new Codecs();

    public Call decodeCall(Object message) {
        Map<?, ?> map = (Map<?, ?>) message;
        return new Call((String) map.get("method"), map.get("args"));
    }

    public Object encodeSuccess(Object result) {
        return Collections.singletonList(result);
    }

    public Object encodeError(String code, String message, Object details) {
        return Arrays.asList(code, message, details);
    }
}
