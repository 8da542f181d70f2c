package messaging;

import android.os.IBinder;

/**
 * The binder of a service that speaks Play services' IMessengerCompat interface.
 */
public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
