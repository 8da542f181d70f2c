// Stands in for kotlinx.coroutines.channels.BufferedChannel (R8-renamed): an unlimited buffer.
package z8;

import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

public class h_2 {
    private static final n_2 EMPTY = new n_2();
    private final ConcurrentLinkedQueue<Object> buffer = new ConcurrentLinkedQueue<>();

    /** A channel holding the given values, oldest first. */
    public h_2(Object... pending) {
        Collections.addAll(buffer, pending);
    }

    /** tryReceive: takes the oldest pending value, or a z8.n_2 when none is pending. */
    public Object C() {
        Object value = buffer.poll();
        return value != null ? value : EMPTY;
    }
}
