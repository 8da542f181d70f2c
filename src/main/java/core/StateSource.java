package core;

import androidx.lifecycle.c0_2;

/** Source of a camera's state, as live data. */
public final class StateSource {
    private final c0_2 state = new c0_2();

    public c0_2 getState() {
        return state;
    }
}
