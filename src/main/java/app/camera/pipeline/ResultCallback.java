package app.camera.pipeline;

/**
 * The caller's callback for the result of a piece of work.
 */
public interface ResultCallback {
    void complete(Object result);
}
