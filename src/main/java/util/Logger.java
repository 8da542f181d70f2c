/*
 * Writes error messages to the Android log under the caller's tag.
 */
package util;

import android.util.Log;

/** Logging. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
