package app.camera.pipeline;

/**
 * A caller's listener for the values of update events.
 */
public interface Listener {
    void update(Object value);
}
