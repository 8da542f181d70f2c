package errors;

import android.util.Log;

/**
 * Reports failures that end a call early.
 */
public final class Failures {
    private Failures() {
    }

    /**
     * Logs that pending results were failed.
     */
    public static void fail() {
        Log.w("Failures", "Pending results were failed");
    }
}
