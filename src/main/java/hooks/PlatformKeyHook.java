package hooks;

import android.content.Context;

/** Platform queries about key input for a named layout. */
public interface PlatformKeyHook {
    int queryFlags(Context context, String name, boolean enabled);

    /** The dead key held back for the next key, or 0. */
    int getDeadKeyState(Context context, String name);
}
