package camera;

/** Names one camera by its system id. */
public class CameraIdentifier {
    private final String cameraId;

    public CameraIdentifier(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
