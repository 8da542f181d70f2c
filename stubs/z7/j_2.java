// Stands in for kotlin.collections.CollectionsKt (R8-renamed): toList.
package z7;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private j_2() {
    }

    /** A copy of the iterable's elements as a list. */
    public static <T> List<T> y(Iterable<T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }
}
