package activity;

/** Holds the host activity that back presses go to, handed to it once that activity is created. */
public final class BackDispatcher {
    public HostActivity host;

    public void attach(HostActivity activity) {
        host = activity;
    }
}
