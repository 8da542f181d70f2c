// Stands in for AndroidX's R8-renamed FragmentActivity: an activity owning a lifecycle that is created in onCreate.
package androidx.fragment.app;

import activity.HostActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.w_2;

public class q0_2 extends Activity implements HostActivity {
    private final w_2 lifecycle = new w_2();

    @Override
    public w_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.g(w_2.CREATED);
    }
}
