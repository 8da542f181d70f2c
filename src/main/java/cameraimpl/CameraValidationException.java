package cameraimpl;

/** A lens the device reports has no camera; the cause is the first failed lens check. */
public final class CameraValidationException extends Exception {
    public final int cameraCount;

    public CameraValidationException(int cameraCount, Throwable cause) {
        super("Expected camera missing from device; " + cameraCount + " cameras available", cause);
        this.cameraCount = cameraCount;
    }
}
