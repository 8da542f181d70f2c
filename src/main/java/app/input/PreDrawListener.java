/*
 * Holds back drawing of an EngineView until its ActivityHolder reports that the UI is displayed.
 */
package app.input;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final EngineView view;

    public final ActivityHolder activityHolder;

    public PreDrawListener(ActivityHolder activityHolder, EngineView view) {
        this.activityHolder = activityHolder;
        this.view = view;
    }

    // Holds back drawing until the UI is displayed, then detaches itself.
    @Override
    public final boolean onPreDraw() {
        ActivityHolder activityHolder = this.activityHolder;
        if (activityHolder.uiDisplayed && activityHolder.preDrawListener != null) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            activityHolder.preDrawListener = null;
        }
        // Returning false cancels the pending frame; the null check makes removal and clearing
        // happen only once.
        return activityHolder.uiDisplayed;
    }
}
