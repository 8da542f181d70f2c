package channel;

/**
 * Handles the method calls of a Channel and answers each through its Reply.
 */
public interface MethodHandler {
    void onMethodCall(Call call, Reply reply);
}
