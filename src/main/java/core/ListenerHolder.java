package core;

import androidx.lifecycle.e0_2;

import java.util.function.Consumer;

/** Observer that hands every value it observes to its listener. */
public final class ListenerHolder implements e0_2 {
    public final Consumer<Object> listener;

    public ListenerHolder(Consumer<Object> listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object value) {
        listener.accept(value);
    }
}
