package app.input;

import android.content.Context;
import android.view.KeyCharacterMap;

import hooks.PlatformKeyHook;

public final class DeadKeyMapper implements PlatformKeyHook {
    public int deadKeyState;

    public DeadKeyMapper() {
        this.deadKeyState = 0;
    }

    /**
     * Maps a character from KeyEvent.getUnicodeChar, holding dead keys until the next key. A dead
     * key returns its own character; the next plain key returns the combined one.
     */
    public Character applyDeadKey(int unicodeChar) {
        char c = (char) unicodeChar;
        int deadKeyState2 = this.deadKeyState;
        // The high bit marks a dead (combining) key that is held until the next character.
        if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            // The marker bit is stripped so only the plain character is stored or combined.
            int i2 = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
            if (deadKeyState2 != 0) {
                // Two dead keys in a row are combined; if they have no combination, getDeadChar
                // gives 0 and the pending state is dropped.
                this.deadKeyState = KeyCharacterMap.getDeadChar(deadKeyState2, i2);
            } else {
                this.deadKeyState = i2;
            }
            return c;
        } else if (deadKeyState2 == 0) {
            return c;
        } else {
            // A result of 0 means no combination, so the plain character is returned; the pending
            // dead key is cleared either way.
            int deadChar = KeyCharacterMap.getDeadChar(deadKeyState2, unicodeChar);
            if (deadChar > 0) {
                c = (char) deadChar;
            }
            this.deadKeyState = 0;
            return c;
        }
    }

    @Override
    public int queryFlags(Context context, String name, boolean enabled) {
        return 0;
    }

    @Override
    public int getDeadKeyState(Context context, String name) {
        return this.deadKeyState;
    }

    public DeadKeyMapper(int deadKeyState) {
        this.deadKeyState = deadKeyState;
    }
}
