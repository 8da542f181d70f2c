package host;

import android.content.Intent;

/** Handles an intent. */
public interface IntentHandler {
    void handle(Intent intent);
}
