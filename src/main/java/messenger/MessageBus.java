package messenger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Delivers each message to the handler registered under its channel name, together with the
 * callback that takes the handler's reply back to the sender.
 */
public final class MessageBus {
    private final Map<String, BiConsumer<Object, Consumer<Object>>> handlers = new ConcurrentHashMap<>();

    /**
     * A null handler removes the channel's handler.
     */
    public void register(String channel, BiConsumer<Object, Consumer<Object>> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A channel with no handler replies null.
     */
    public void send(String channel, Object message, Consumer<Object> reply) {
        BiConsumer<Object, Consumer<Object>> handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.accept(message, reply);
        }
    }
}
