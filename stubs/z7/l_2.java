// Stands in for kotlin.collections.CollectionsKt (R8-renamed): collectionSizeOrDefault.
package z7;

import java.util.Collection;

public final class l_2 {
    private l_2() {
    }

    /** The size of a collection, 10 for any other iterable. */
    public static int f(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
