package app.camera.pipeline;

/**
 * The caller's holder that takes each new value of an update event.
 */
public interface ActivityHolder {
    void update(Object value);
}
