// Stands in for the Pusher Java client's ConnectionStateChange: a connection moving between states.
package com.pusher.client.connection;

public class ConnectionStateChange {
}
