package common;

/**
 * An object pool as its owner creates it: maxSize is the most released objects it may keep.
 */
public final class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
