package util;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import metadata.CameraCharacteristicsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the 3A modes a camera offers from its characteristics.
 */
public final class CameraMapper {
    private CameraMapper() {
    }

    /** The preferred AE mode if the camera has it, else ON if it has that, else OFF. */
    public static int aeMode(CameraCharacteristicsHolder camera, int preferred) {
        List<Integer> modes = modes(camera, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes.contains(preferred)) {
            return preferred;
        }
        return modes.contains(CameraMetadata.CONTROL_AE_MODE_ON)
                ? CameraMetadata.CONTROL_AE_MODE_ON : CameraMetadata.CONTROL_AE_MODE_OFF;
    }

    public static List<Integer> afModes(CameraCharacteristicsHolder camera) {
        return modes(camera, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List<Integer> awbModes(CameraCharacteristicsHolder camera) {
        return modes(camera, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    /** The modes listed under the key, none when the camera does not list it. */
    private static List<Integer> modes(CameraCharacteristicsHolder camera, CameraCharacteristics.Key<int[]> key) {
        List<Integer> modes = new ArrayList<>();
        int[] listed = camera.metadata.get(key);
        if (listed != null) {
            for (int mode : listed) {
                modes.add(mode);
            }
        }
        return modes;
    }
}
