package callback;

import java.util.List;

/**
 * Receives the outcome of a camera list refresh: the cameras found, or the error that stopped it.
 */
public class CameraCallback {
    public List<?> cameras;
    public Exception error;

    public void complete(List<?> cameras) {
        this.cameras = cameras;
    }

    public void fail(Exception error) {
        this.error = error;
    }
}
