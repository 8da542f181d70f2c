package camera;

/** A change to a camera, handed to update receivers. */
public final class CameraUpdate {
}
