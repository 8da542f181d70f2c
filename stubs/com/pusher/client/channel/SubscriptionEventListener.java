// Stands in for the Pusher Java client's channel listener: told of events and of authentication failures.
package com.pusher.client.channel;

public interface SubscriptionEventListener {
    void onEvent(PusherEvent event);

    void onAuthenticationFailure(String message, Exception e);
}
