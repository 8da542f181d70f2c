// Stands in for the Pusher Java client's ChannelManager (R8-renamed lambda b): reports a failed channel
// authentication to the channel's event listener.
package com.pusher.client.channel.impl;

public class ChannelManager {
    public static void b(InternalChannel channel, Exception e) {
        channel.getEventListener().onAuthenticationFailure(e.getMessage(), e);
    }
}
