package app.camera.pipeline;

import keyboard.KeyDispatcher;

/**
 * Owns the key dispatcher that the keyboard state channel reads; null while none is attached.
 */
public final class KeyboardStateOwner {
    public KeyDispatcher dispatcher;

    public KeyboardStateOwner(KeyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
