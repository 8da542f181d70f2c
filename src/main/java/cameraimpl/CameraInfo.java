package cameraimpl;

import camera.CameraIdentifier;

/** One camera: its identifier and its lens facing (1 back, 0 front). */
public final class CameraInfo {
    private final CameraIdentifier details;
    private final int lensFacing;

    public CameraInfo(CameraIdentifier details, int lensFacing) {
        this.details = details;
        this.lensFacing = lensFacing;
    }

    public CameraIdentifier getDetails() {
        return details;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
