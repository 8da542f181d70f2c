package cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

/** Wraps the capture callback that session events are handed on to. */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
