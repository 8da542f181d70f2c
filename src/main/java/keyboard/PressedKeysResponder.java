package keyboard;

import android.view.KeyEvent;
import app.input.CameraValidator;
import app.input.KeyEventHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * Records the keys held down: a key down maps its scan code (the physical key) to its key code (the
 * logical key), a key up removes it. It only records, so it reports every event as not handled.
 */
public final class PressedKeysResponder implements KeyEventHandler {
    public final Map<Long, Long> pressedKeys = new HashMap<>();

    @Override
    public void onKeyEvent(KeyEvent keyEvent, CameraValidator cameraValidator) {
        long scanCode = keyEvent.getScanCode();
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            pressedKeys.put(scanCode, (long) keyEvent.getKeyCode());
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            pressedKeys.remove(scanCode);
        }
        cameraValidator.onKeyEventHandled(false);
    }
}
