package camera;

/** Key of a registry entry; entries are matched by id. */
public final class RegistryKey {
    public final String id;

    public RegistryKey(String id) {
        this.id = id;
    }
}
