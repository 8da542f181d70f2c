package results;

/** The result of work that has no value: it is done. */
public enum Done {
    INSTANCE
}
