package control;

/**
 * How strongly a request's parameters hold against others.
 */
public enum RequestPriority {
    STANDARD
}
