// Stands in for the Pusher Java client's WebSocketConnection (R8-renamed lambdas g, c): hands state changes
// and socket errors to listeners.
package com.pusher.client.connection.websocket;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WebSocketConnection {
    public final Set<ConnectionEventListener> listeners = new CopyOnWriteArraySet<>();

    public static void g(ConnectionEventListener listener, ConnectionStateChange change) {
        listener.onConnectionStateChange(change);
    }

    /** The socket's error goes to every listener of the connection. */
    public static void c(WebSocketConnection connection, Exception e) {
        for (ConnectionEventListener listener : connection.listeners) {
            listener.onError(e.getMessage(), null, e);
        }
    }
}
