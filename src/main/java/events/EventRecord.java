package events;

/** An event and the registry it came from. */
public final class EventRecord {
    public Object registry;
}
