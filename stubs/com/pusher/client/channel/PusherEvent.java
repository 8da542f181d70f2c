// Stands in for the Pusher Java client's PusherEvent: an event received on a channel.
package com.pusher.client.channel;

public class PusherEvent {
}
