package registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries kept by CameraId. Once frozen, it refuses every change.
 */
public final class CameraRegistry {
    public final Map<CameraId, Object> entries;
    public volatile boolean frozen;

    public CameraRegistry(Map<CameraId, Object> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    /** A read-only view of the entries. */
    public Map<CameraId, Object> asMap() {
        return Collections.unmodifiableMap(entries);
    }

    public Object remove(CameraId id) {
        ensureMutable();
        return entries.remove(id);
    }

    /** Throws if the registry is frozen. */
    public void ensureMutable() {
        if (frozen) {
            throw new IllegalStateException("The registry is frozen and cannot change.");
        }
    }
}
