package compat;

import actionmode.Mode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.PopupWindow;

/** The activity's action-mode state, which the mode callback wrapper updates. */
public class ActivityDelegate {
    public final Window window;
    public final ViewGroup subDecor;
    public final SupportCallback appCompatCallback;
    public Mode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimator fadeAnim;
    /** Whether back presses go to this delegate, which is while an action mode is shown. */
    public boolean handlesBack;

    public ActivityDelegate(Window window, ViewGroup subDecor, SupportCallback appCompatCallback) {
        this.window = window;
        this.subDecor = subDecor;
        this.appCompatCallback = appCompatCallback;
    }

    public void updateBackHandling() {
        handlesBack = actionMode != null;
    }
}
