// Stands in for kotlin.collections.MapsKt (R8-renamed): mapOf(vararg pairs).
package z7;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    private u_2() {
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map<Object, Object> d(y7.g_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (y7.g_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
