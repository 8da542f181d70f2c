package channels;

/**
 * The input channel of a view: handler is the handler registered to receive its requests.
 */
public final class InputChannel {
    public Object handler;
}
