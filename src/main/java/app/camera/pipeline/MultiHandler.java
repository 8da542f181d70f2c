package app.camera.pipeline;

import channel.Call;
import channel.MethodHandler;
import channel.Reply;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import stream.Collector;
import stream.Source;
import util.PendingSource;

/**
 * Holds its state in first; the method called, not kind, selects the role. As the method handler
 * of the "flutter/localization" channel (kind 27) it holds the localization PluginHandler, as a
 * source it holds the values to emit, and the key event PluginHandler (kind 2) reads its
 * MessageSender from first.
 */
public final class MultiHandler implements MethodHandler, Source {
    public final int kind;
    public final Object first;

    public MultiHandler(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Answers "Localization.getStringResource" with the string named by the "key" argument, read
     * through the reader (kind 24) that the localization handler keeps in secondary; null when no
     * reader is set or no such string exists. Other methods are not implemented.
     */
    @Override
    public void onMethodCall(Call call, Reply reply) {
        if (!"Localization.getStringResource".equals(call.method)) {
            reply.notImplemented();
            return;
        }
        PluginHandler reader = (PluginHandler) ((PluginHandler) first).secondary;
        String key = (String) call.argument("key");
        reply.success(reader == null ? null : reader.getStringResourceByName(key));
    }

    /** As the upstream of an on-completion stream, emits each value of first (an Iterable) in order. */
    @Override
    public Object runCoroutine(Collector collector, Continuation<? super Unit> continuation) {
        return new PendingSource((Iterable<?>) first).runCoroutine(collector, continuation);
    }
}
