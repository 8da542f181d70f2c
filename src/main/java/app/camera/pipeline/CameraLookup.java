package app.camera.pipeline;

/**
 * The caller's lookup of a camera object by its id.
 */
public interface CameraLookup {
    Object find(String cameraId);
}
