package diagnostics;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Logs a misuse as an error; the caller goes on. */
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }
}
