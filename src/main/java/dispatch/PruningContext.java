package dispatch;

/**
 * A pruning queue: the items already pending, the channel more arrive on, and the action that prunes
 * them all at once.
 */
public final class PruningContext {
    public final z7.g_2 pending;
    public final z8.h_2 channel;
    public final m8.l_2 onPrune;

    public PruningContext(z7.g_2 pending, z8.h_2 channel, m8.l_2 onPrune) {
        this.pending = pending;
        this.channel = channel;
        this.onPrune = onPrune;
    }
}
