package resources;

/** A resource its owner releases when done. */
public interface Releasable {
    void release();
}
