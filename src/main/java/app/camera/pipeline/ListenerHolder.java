package app.camera.pipeline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that every update event is sent to.
 */
public final class ListenerHolder {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
