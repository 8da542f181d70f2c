package messages;

import java.util.function.Consumer;
import messenger.MessageBus;

/**
 * Sends messages on one channel of a MessageBus; the reply to each goes to the callback sent with it.
 */
public final class MessageSender {
    private final MessageBus bus;
    private final String channel;

    public MessageSender(MessageBus bus, String channel) {
        this.bus = bus;
        this.channel = channel;
    }

    public void send(Object message, Consumer<Object> callback) {
        bus.send(channel, message, callback);
    }
}
