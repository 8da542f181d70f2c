package store;

/**
 * A stored value with its version.
 */
public class Versioned {
    public final int version;

    public Versioned(int version) {
        this.version = version;
    }
}
