package migration;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks a migration of every key; it is told apart from other sets by reference.
 */
public final class MigrationKeys {
    public static final Set<String> ALL_KEYS = Collections.unmodifiableSet(new HashSet<>());

    private MigrationKeys() {
    }
}
