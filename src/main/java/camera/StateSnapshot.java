package camera;

/** A camera's state at one moment. */
public final class StateSnapshot {
}
