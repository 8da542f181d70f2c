package activity;

/** Dispatches back presses for the host activity it is handed once that activity is created. */
public final class BackDispatcher {
    public HostActivity host;

    public void attach(HostActivity activity) {
        host = activity;
    }
}
