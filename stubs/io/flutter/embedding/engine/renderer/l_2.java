/*
 * Stand-in for the Flutter engine's FlutterRenderer (renamed l_2 by R8): d tells whether it
 * displays the Flutter UI; e(listener) removes a UI-display listener.
 */
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;

public class l_2 {
    public boolean d;
    public final HashSet<m_2> listeners = new HashSet<>();

    public void e(m_2 listener) {
        listeners.remove(listener);
    }
}
