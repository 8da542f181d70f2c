package app.input;

import android.app.Activity;

/** The activity whose drawing waits for the UI, with its display state. */
public final class ActivityHolder {
    public final Activity activity;
    public boolean uiDisplayed;
    /** Set by the first displayed frame and never cleared. */
    public boolean firstFrameRendered;
    /** The pre-draw listener still holding back drawing, or null once it has detached. */
    public PreDrawListener preDrawListener;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
