// Stands in for kotlinx.coroutines.channels.ChannelResult (R8-renamed): getOrThrow.
package z8;

public final class o_2 {
    private o_2() {
    }

    /** The received value; throws for a failed result. */
    public static Object a(Object result) {
        if (result instanceof n_2) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
