package callbacks;

/** Handed in with a resize request; told when the resize is done. */
public interface ResizeCallback {
}
