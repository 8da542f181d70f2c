package metadata;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera, as the CameraManager reports them.
 */
public final class CameraCharacteristicsHolder {
    public final CameraCharacteristics metadata;

    public CameraCharacteristicsHolder(CameraCharacteristics metadata) {
        this.metadata = metadata;
    }
}
