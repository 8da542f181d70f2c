/*
 * Contract for a handler that gets a key event and its completion callback.
 */
package app.input;

import android.view.KeyEvent;

public interface KeyEventHandler {
    void onKeyEvent(KeyEvent keyEvent, CameraValidator cameraValidator);
}
