// Stands in for the Pusher Java client's ConnectionEventListener: told of state changes and errors.
package com.pusher.client.connection;

public interface ConnectionEventListener {
    void onConnectionStateChange(ConnectionStateChange change);

    void onError(String message, String code, Exception e);
}
