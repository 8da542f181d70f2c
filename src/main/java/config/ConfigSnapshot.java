package config;

import java.util.HashSet;
import java.util.Set;

/** The configuration entries in force at one moment. */
public final class ConfigSnapshot {
    public final Set<String> entries = new HashSet<>();
}
