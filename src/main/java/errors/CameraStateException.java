package errors;

/**
 * The camera is not in a state that allows the request.
 */
public final class CameraStateException extends Exception {
    public CameraStateException(String message) {
        super(message);
    }
}
