package app.camera.pipeline;

/**
 * A caller's resource that is released when its work ends.
 */
public interface ResourceHandle {
    void release();
}
