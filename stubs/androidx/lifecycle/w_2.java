// Stands in for AndroidX's R8-renamed LifecycleRegistry: holds its owner's state and reports it to observers.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w_2 {
    public static final String CREATED = "CREATED";
    private final List<e0_2> observers = new CopyOnWriteArrayList<>();
    private volatile Object state;

    /** addObserver: the observer is told the current state at once, then every change. */
    public void a(e0_2 observer) {
        observers.add(observer);
        Object current = state;
        if (current != null) {
            observer.a(current);
        }
    }

    /** Moves to the state and reports it to every observer. */
    public void g(Object state) {
        this.state = state;
        for (e0_2 observer : observers) {
            observer.a(state);
        }
    }
}
