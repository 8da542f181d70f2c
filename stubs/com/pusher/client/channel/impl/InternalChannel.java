// Stands in for the Pusher Java client's InternalChannel: a channel and its event listener.
package com.pusher.client.channel.impl;

import com.pusher.client.channel.SubscriptionEventListener;

public interface InternalChannel {
    SubscriptionEventListener getEventListener();
}
