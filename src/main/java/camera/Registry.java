package camera;

/** A camera registry an event refers to. */
public final class Registry {
}
