package activity;

import androidx.lifecycle.w_2;

/** An activity that owns a lifecycle others can observe. */
public interface HostActivity {
    w_2 getLifecycle();
}
