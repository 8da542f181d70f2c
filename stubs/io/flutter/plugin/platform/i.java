// Stands in for the Flutter engine's platform-view controller (R8-renamed io.flutter.plugin.platform
// class): it records the requests it is asked in calls and the views they made, and answers from them.
package io.flutter.plugin.platform;

import callbacks.ResizeCallback;
import channels.ResizeRequest;
import channels.TouchRequest;
import io.flutter.view.q_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messaging.CreationRequest;

public class i {
    public final List<String> calls = new ArrayList<>();
    /** Live views by id: true for those drawn through a texture. */
    public final Map<Integer, Boolean> views = new HashMap<>();
    /** The channel handler. */
    public final Channel s0 = new Channel(this);
    /** Holds the attached accessibility bridge. */
    public final Bridge f0 = new Bridge();
    /** Whether accessibility is on. */
    public boolean o0;

    public boolean j(int viewId) {
        return Boolean.TRUE.equals(views.get(viewId));
    }

    public void n() {
        f0.a = null;
    }

    /** Releases the view id. */
    public void m(int viewId) {
        calls.add("releaseId " + viewId);
        views.remove(viewId);
    }

    public static class Bridge {
        public q_2 a;
    }

    public static class Channel {
        /** The controller that owns this handler. */
        public final Object Y;

        Channel(i owner) {
            Y = owner;
        }

        private i log(String call, int viewId) {
            i c = (i) Y;
            c.calls.add(call + " " + viewId);
            return c;
        }

        public void onCreatePlatformView(CreationRequest r) {
            log("create", r.viewId).views.put(r.viewId, false);
        }

        /** Creates a texture-drawn view and answers its texture id: the count of live views. */
        public long getMessageId(CreationRequest r) {
            i c = log("createTexture", r.viewId);
            c.views.put(r.viewId, true);
            return c.views.size();
        }

        public void onDispatchMessage(CreationRequest r) {
            log("dispatch", r.viewId);
        }

        public void onMotionUpdate(int viewId, double x, double y) {
            log("offset", viewId).calls.add(x + "," + y);
        }

        public void onScroll(int viewId, int direction) {
            log("direction", viewId).calls.add("" + direction);
        }

        public void onResizeView(ResizeRequest r, ResizeCallback cb) {
            log("resize", r.viewId);
        }

        public void disposeView(TouchRequest r) {
            log("touch", r.viewId);
        }

        public void onViewDisposed(int viewId) {
            log("dispose", viewId).views.remove(viewId);
        }

        public void releaseView(int viewId) {
            log("release", viewId).views.remove(viewId);
        }
    }
}
