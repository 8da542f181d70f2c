// Stands in for AndroidX's R8-renamed LiveData: holds a value and hands each new one to its observers.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c0_2 {
    private final List<e0_2> observers = new CopyOnWriteArrayList<>();
    private Object value;
    private boolean hasValue;

    /** observeForever: the observer gets the current value, if any, then every new one. */
    public synchronized void f(e0_2 observer) {
        observers.add(observer);
        if (hasValue) {
            observer.a(value);
        }
    }

    /** removeObserver. */
    public void j(e0_2 observer) {
        observers.remove(observer);
    }

    /** setValue: stores the value and dispatches it. */
    public synchronized void k(Object value) {
        this.value = value;
        hasValue = true;
        for (e0_2 observer : observers) {
            observer.a(value);
        }
    }
}
