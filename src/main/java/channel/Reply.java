package channel;

/**
 * The answer to one method call: a result, an error, or that the method is not implemented.
 */
public interface Reply {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
