package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import app.camera.pipeline.PluginHandler;

/**
 * Kind 2 ends the fade-out of an action mode: when the fade ends, the mode view of the owner's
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
        ActivityDelegate d = (ActivityDelegate) owner.secondary;
        d.actionModeView.setVisibility(View.GONE);
        if (d.actionModePopup != null) {
            d.actionModePopup.dismiss();
        }
        if (d.fadeAnim != null) {
            d.fadeAnim.setListener(null);
            d.fadeAnim = null;
        }
    }
}
