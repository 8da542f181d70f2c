package registry;

import camera.RegistryKey;

import java.util.HashMap;
import java.util.Map;

/** Use cases by key, guarded by lock. */
public final class UseCaseRegistry {
    public final Object lock = new Object();
    public final Map<RegistryKey, Object> entries = new HashMap<>();
}
