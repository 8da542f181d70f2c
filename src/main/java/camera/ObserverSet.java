package camera;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/** Observers of camera state; dispatch hands a snapshot to each. */
public final class ObserverSet {
    public final Set<Consumer<StateSnapshot>> observers = new CopyOnWriteArraySet<>();

    public void dispatch(StateSnapshot snapshot) {
        for (Consumer<StateSnapshot> observer : observers) {
            observer.accept(snapshot);
        }
    }
}
