package source;

import android.hardware.camera2.CameraManager;

import callback.CameraCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cameras the system reports, published to its observers on every refresh.
 */
public final class CameraSource {
    public final CameraManager cameraManager;
    public final List<CameraCallback> observers = new CopyOnWriteArrayList<>();

    public CameraSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Sends the cameras, or the error that stopped the refresh, to every observer. */
    public void publish(List<?> cameras, Exception error) {
        for (CameraCallback observer : observers) {
            if (error != null) {
                observer.fail(error);
            } else {
                observer.complete(cameras);
            }
        }
    }
}
