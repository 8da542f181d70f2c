package control;

/**
 * How a capture request is sent; DEFAULT updates the parameters of the running session.
 */
public enum CaptureMode {
    DEFAULT
}
