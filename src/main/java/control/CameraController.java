package control;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;

import identity.CameraIdentifier;
import tasks.CompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3A state of one camera and its session. Fields guarded by lock are read and written under it.
 */
public final class CameraController {
    public final Object lock = new Object();
    public final CameraIdentifier camera;
    public volatile CaptureSession session;
    /** Raised by every refresh; 3A requests of an older generation are dropped. */
    public long generation;
    public int templateType = CameraDevice.TEMPLATE_PREVIEW;
    /** Flash mode: 0 auto, 1 on, 2 off. */
    public int exposureSetting = 2;
    /** Torch on. */
    public boolean exposureFlag;
    public Integer exposureOverride;
    public Integer afModeOverride;
    /** Requests waiting for the next 3A update to complete. */
    public final List<CompletionSource> pendingRequests = new ArrayList<>();
    public Exception failure;

    public CameraController(CameraIdentifier camera, CaptureSession session) {
        this.camera = camera;
        this.session = session;
    }

    /** The AE mode wanted: the override, ON with the torch, else the one the flash mode needs. */
    public int resolveAeMode(int flashMode, boolean torch, Integer override) {
        if (override != null) {
            return override;
        }
        if (torch) {
            return CameraMetadata.CONTROL_AE_MODE_ON;
        }
        switch (flashMode) {
            case 0:
                return CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH;
            case 1:
                return CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            default:
                return CameraMetadata.CONTROL_AE_MODE_ON;
        }
    }

    /** Starts a new generation, so that 3A requests of the old one are dropped. */
    public void refresh() {
        synchronized (lock) {
            generation++;
        }
    }

    /** Records the failure and fails every pending request with it. */
    public void fail(Exception error) {
        List<CompletionSource> failed;
        synchronized (lock) {
            failure = error;
            failed = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (CompletionSource request : failed) {
            request.setException(error);
        }
    }
}
