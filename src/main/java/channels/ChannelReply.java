package channels;

import channel.Codecs;
import channel.Reply;
import java.util.function.Consumer;

/**
 * Encodes a handler's answer with the channel's codec and hands it to the bus reply; a method that
 * is not implemented is answered null.
 */
public final class ChannelReply implements Reply {
    private final Codecs codec;
    private final Consumer<Object> reply;

    public ChannelReply(Codecs codec, Consumer<Object> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.accept(codec.encodeSuccess(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        reply.accept(codec.encodeError(code, message, details));
    }

    @Override
    public void notImplemented() {
        reply.accept(null);
    }
}
