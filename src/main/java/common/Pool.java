package common;

/**
 * A pool that keeps at most maxSize released objects for reuse.
 */
public final class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
