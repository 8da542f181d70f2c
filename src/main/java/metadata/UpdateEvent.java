package metadata;

/**
 * An update carrying the new value for its receivers.
 */
public final class UpdateEvent {
    public final Object value;

    public UpdateEvent(Object value) {
        this.value = value;
    }
}
