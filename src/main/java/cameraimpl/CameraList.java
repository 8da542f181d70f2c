/*
 * Wraps a list of cameras and returns that same list, not a copy, to every caller.
 */
package cameraimpl;

import java.util.List;

/** The cameras a device offers. */
public final class CameraList {
    private final List<CameraInfo> cameras;

    public CameraList(List<CameraInfo> cameras) {
        this.cameras = cameras;
    }

    public List<CameraInfo> getCameras() {
        return cameras;
    }
}
