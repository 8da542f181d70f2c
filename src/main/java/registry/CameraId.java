package registry;

/**
 * The key of a registry entry; ids with the same name are equal.
 */
public final class CameraId {
    public final String name;

    public CameraId(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraId && ((CameraId) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
