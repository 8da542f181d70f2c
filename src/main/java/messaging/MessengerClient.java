/*
 * Sends a Bundle to a remote Messenger and returns an Operation that is settled by the reply's
 * data or by the RemoteException from sending.
 */
package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import tasks.Operation;

/**
 * Sends bundles to a service's Messenger; each Operation completes with the data of the reply.
 */
public final class MessengerClient {
    private final Messenger service;

    public MessengerClient(Messenger service) {
        this.service = service;
    }

    public Operation send(Bundle data) {
        Operation operation = new Operation();
        Message message = Message.obtain();
        message.setData(data);
        // Each call gets its own reply Messenger backed by a main-looper Handler, so the reply
        // runs on the main thread and settles only this operation; returning true marks the
        // message as handled.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            operation.setResult(reply.getData());
            return true;
        }));
        try {
            service.send(message);
        } catch (RemoteException e) {
            // A failed send fails the operation at once; no timeout is set here, so if a reply
            // never arrives the operation stays pending.
            operation.setException(e);
        }
        return operation;
    }
}
