/*
 * Stand-in for the Flutter engine's FlutterUiDisplayListener (renamed m_2 by R8):
 * b() when the Flutter UI is displayed, a() when it no longer is.
 */
package io.flutter.embedding.engine.renderer;

public interface m_2 {
    void a();

    void b();
}
