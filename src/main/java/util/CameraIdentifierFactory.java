package util;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import identity.CameraIdentifier;
import metadata.CameraCharacteristicsHolder;

/**
 * Makes CameraIdentifiers from system camera ids.
 */
public final class CameraIdentifierFactory {
    private CameraIdentifierFactory() {
    }

    /**
     * The identifier of a camera, with the given characteristics or, when none are given, those the
     * manager reports (none without a manager). A blank id is refused with IllegalArgumentException.
     */
    public static CameraIdentifier create(String id, CameraManager manager,
            CameraCharacteristicsHolder characteristics) throws CameraAccessException {
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank camera id: '" + id + "'");
        }
        if (characteristics == null && manager != null) {
            characteristics = new CameraCharacteristicsHolder(manager.getCameraCharacteristics(id));
        }
        return new CameraIdentifier(id, characteristics);
    }
}
