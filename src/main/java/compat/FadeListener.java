package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import app.camera.pipeline.PluginHandler;

/**
 * Ends the fade-out of an action mode (its one caller passes kind 2): when the fade ends, the mode view of the owner's
 * ActivityDelegate (its secondary) is hidden, its popup dismissed and the fade dropped.
 */
public class FadeListener extends AnimatorListenerAdapter {
    public final int kind;
    private final PluginHandler owner;

    public FadeListener(int kind, PluginHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ActivityDelegate delegate = (ActivityDelegate) owner.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
            delegate.fadeAnim = null;
        }
    }
}
