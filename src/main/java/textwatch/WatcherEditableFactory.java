package textwatch;

import android.text.Editable;

/**
 * The Editable.Factory shared by every EditText with a span watcher, built once under LOCK.
 * watcherClass is the layout's change-watcher span class, when the platform has one.
 */
public class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> watcherClass;
}
