package store;

/**
 * The kind of versioned value that a version check may accept.
 */
public class VersionedSubtype extends Versioned {
    public VersionedSubtype(int version) {
        super(version);
    }
}
