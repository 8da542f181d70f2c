package dispatch;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

/**
 * A pruning queue: the items already pending, the channel more arrive on, and the action that prunes
 * them all at once.
 */
public final class PruningContext {
    public final ArrayDeque pending;
    public final z8.h_2 channel;
    public final Function1 onPrune;

    public PruningContext(ArrayDeque pending, z8.h_2 channel, Function1 onPrune) {
        this.pending = pending;
        this.channel = channel;
        this.onPrune = onPrune;
    }
}
