// Stands in for the Pusher Java client's BaseChannel (R8-renamed lambda a): hands an event to a listener.
package com.pusher.client.channel.impl;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

public class BaseChannel {
    public static void a(SubscriptionEventListener listener, PusherEvent event) {
        listener.onEvent(event);
    }
}
