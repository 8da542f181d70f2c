package activity;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.w_2;

/** Lifecycle observer; kind 0 hands the activity to the back dispatcher once it is created. */
public final class BackObserver implements e0_2 {
    public final int kind;
    private final BackDispatcher dispatcher;
    private final HostActivity activity;

    public BackObserver(int kind, BackDispatcher dispatcher, HostActivity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void a(Object state) {
        if (kind == 0 && w_2.CREATED.equals(state)) {
            dispatcher.attach(activity);
        }
    }
}
