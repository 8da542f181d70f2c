/*
 * Carries a key event, its handlers, how many handler results are pending and whether any handler
 * claimed the event.
 */
package app.input;

import checks.Conditions;
import features.FeatureSpec;
import remote.ExecuteCall;

public final class KeyEventState {
    public Object event;
    public Object handlers;
    public boolean handled;
    public int pendingCount;

    public static KeyEventState create() {
        KeyEventState keyEventState = new KeyEventState();
        keyEventState.handled = true;
        keyEventState.pendingCount = 0;
        return keyEventState;
    }

    /**
     * Requires event to be non-null, links back to this as handlers, takes this.handlers as the
     * feature array, and keeps handled only when that array is non-null.
     */
    public KeyEventState copy() {
        Conditions.require("execute parameter required", (ExecuteCall) this.event != null);
        FeatureSpec[] features = (FeatureSpec[]) this.handlers;
        int count = this.pendingCount;
        KeyEventState keyEventState = new KeyEventState();
        keyEventState.handlers = this;
        keyEventState.event = features;
        keyEventState.handled = features != null && this.handled;
        keyEventState.pendingCount = count;
        return keyEventState;
    }
}
