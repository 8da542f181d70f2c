package channel;

import channels.ChannelReply;
import messenger.MessageBus;

/**
 * A named method channel on a MessageBus: the calls that arrive under its name go to its handler,
 * and the handler's answer goes back through the bus to the caller.
 */
public final class Channel {
    private final MessageBus bus;
    private final String name;
    private final Codecs codec;

    /**
     * The bus delivers each call on the sender's thread, so taskQueue is not kept.
     */
    public Channel(MessageBus bus, String name, Codecs codec, Object taskQueue) {
        this.bus = bus;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Registers the handler on the bus under this channel's name; null unregisters it.
     */
    public void setHandler(MethodHandler handler) {
        bus.register(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall(codec.decodeCall(message), new ChannelReply(codec, reply)));
    }
}
