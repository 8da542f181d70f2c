package keyboard;

import app.input.KeyEventHandler;

/**
 * Holds the key event responders in the order they receive events; the first records the keys held
 * down.
 */
public final class KeyDispatcher {
    public final KeyEventHandler[] responders;

    public KeyDispatcher(KeyEventHandler... responders) {
        this.responders = responders;
    }
}
