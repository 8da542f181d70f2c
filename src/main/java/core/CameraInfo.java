package core;

/** A camera and the source of its state. */
public final class CameraInfo {
    private final StateSource stateSource = new StateSource();

    public StateSource getStateSource() {
        return stateSource;
    }
}
