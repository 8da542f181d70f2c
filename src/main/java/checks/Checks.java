package checks;

import android.util.Log;

/**
 * Argument and state checks. A failed state check is reported in the log, and the caller goes on.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Log.e("Checks", message, new IllegalStateException(message));
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
