package util;

import app.input.CameraValidator;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Wraps a reply callback. Kind 14 reads the "handled" flag of a key event's reply (false unless the
 * reply is a map saying true) and hands it to target, a Consumer. Kind 1 passes that flag on to
 * target, a CameraValidator.
 */
public final class ReplyWrapper implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ReplyWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object reply) {
        if (kind == 14) {
            boolean handled = reply instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled"));
            ((Consumer<Object>) target).accept(handled);
        } else {
            ((CameraValidator) target).onKeyEventHandled((Boolean) reply);
        }
    }
}
