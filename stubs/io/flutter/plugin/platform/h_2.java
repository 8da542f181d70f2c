// Stands in for the Flutter engine's second platform-view controller (R8-renamed
// io.flutter.plugin.platform class): it notes the view ids it is told and keeps the view factories.
package io.flutter.plugin.platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public final List<Integer> noted = new ArrayList<>();
    /** The channel handler; Y is its controller. */
    public final Channel l0 = new Channel(this);
    /** The registry of view factories by view type. */
    public final Registry X = new Registry();
    /** Holds the attached accessibility bridge. */
    public final i.Bridge d0 = new i.Bridge();
    /** The engine's JNI side, absent before the engine is attached. */
    public final Jni b0;

    public h_2(Jni b0) {
        this.b0 = b0;
    }

    /** Notes the view id of the request on its way. */
    public void m(int viewId) {
        noted.add(viewId);
    }

    public void n() {
        d0.a = null;
    }

    public static class Channel {
        public final Object Y;

        Channel(Object owner) {
            Y = owner;
        }
    }

    public static class Registry {
        public final Map<String, Object> factories = new HashMap<>();
    }

    public static class Jni {
        private final boolean surfaceControl;

        public Jni(boolean surfaceControl) {
            this.surfaceControl = surfaceControl;
        }

        public boolean IsSurfaceControlEnabled() {
            return surfaceControl;
        }
    }
}
