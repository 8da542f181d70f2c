package util;

/**
 * String building for generated toString methods.
 */
public final class StringJoin {
    private StringJoin() {
    }

    /**
     * Appends value and then end to builder, and returns the whole text.
     */
    public static String join(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
