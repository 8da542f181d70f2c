package safety;

import java.util.concurrent.CancellationException;

/** Ends a collection early on purpose; [owner] is the collector that raised it. */
public class AbortSignal extends CancellationException {
    public final Object owner;

    public AbortSignal(Object owner) {
        super("Collection aborted by its collector");
        this.owner = owner;
    }
}
