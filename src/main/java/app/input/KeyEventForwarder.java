package app.input;

import android.view.KeyEvent;

/** Given by the caller: takes back a key event that no handler handled. */
public interface KeyEventForwarder {
    void redispatch(KeyEvent event);
}
