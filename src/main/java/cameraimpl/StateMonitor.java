package cameraimpl;

import java.util.HashSet;
import java.util.Set;

/** Which cameras are present: the current ids, their count and those still pending, while active. */
public final class StateMonitor {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final Set<String> pending = new HashSet<>();
}
