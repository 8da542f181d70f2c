package cameraimpl;

/** Which lenses the device says it has (and a filter allows). */
public final class CameraLensConfig {
    public final boolean hasBackCamera;
    public final boolean hasFrontCamera;

    public CameraLensConfig(boolean hasBackCamera, boolean hasFrontCamera) {
        this.hasBackCamera = hasBackCamera;
        this.hasFrontCamera = hasFrontCamera;
    }
}
