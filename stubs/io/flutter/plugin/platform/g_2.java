// Stands in for the Flutter engine's platform-views accessibility delegate interface (R8-renamed).
package io.flutter.plugin.platform;

import io.flutter.view.q_2;

public interface g_2 {
    /** Attaches the accessibility bridge. */
    void d(q_2 bridge);

    /** Detaches the accessibility bridge. */
    void n();

    /** Whether the view with this id is drawn through a texture (virtual display). */
    boolean j(int viewId);
}
