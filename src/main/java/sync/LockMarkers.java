package sync;

/** Markers for the state of a lock: UNLOCKED while no one holds it. */
public enum LockMarkers {
    UNLOCKED
}
