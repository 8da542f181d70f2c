/*
 * Turns the renderer's two display callbacks into updates on one of four target types, chosen by
 * kind. b() marks the UI displayed. Activity and engine-view targets keep their own displayed
 * flags, and the engine view passes each call on to its listeners.
 */
package app.input;

import android.app.Activity;
import android.os.Build;

import io.flutter.embedding.engine.renderer.l_2;
import io.flutter.embedding.engine.renderer.m_2;

public final class SwitchCallback implements m_2 {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset() {
    }

    @Override
    public final void a() {
        // kind fixes the target type: 0 ActivityHolder, 1 EngineView, 2 ViewHolder, anything else
        // l_2. a() clears the displayed state; kind 2 ignores it.
        switch (this.kind) {
            case 0:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                activityHolder.activity.getClass();
                activityHolder.uiDisplayed = false;
                return;
            case 1:
                EngineView engineView = (EngineView) this.target;
                engineView.uiDisplayed = false;
                // Forwards to every listener registered on the engine view, in list order.
                for (m_2 listener : engineView.uiDisplayListeners) {
                    listener.a();
                }
                return;
            case 2:
                return;
            default:
                ((l_2) this.target).d = false;
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                Activity activity = activityHolder.activity;
                // reportFullyDrawn is only called from API 29 up; older versions only null-check
                // the activity.
                if (Build.VERSION.SDK_INT >= 29) {
                    activity.reportFullyDrawn();
                } else {
                    activity.getClass();
                }
                activityHolder.uiDisplayed = true;
                // a() never resets firstFrameRendered, so it stays true after the UI is hidden
                // again.
                activityHolder.firstFrameRendered = true;
                return;
            case 1:
                EngineView engineView = (EngineView) this.target;
                engineView.uiDisplayed = true;
                for (m_2 listener : engineView.uiDisplayListeners) {
                    listener.b();
                }
                return;
            case 2:
                // A view holder reacts only to b(): it restores full opacity and, if a renderer is
                // attached, passes this callback to the renderer's e method.
                ViewHolder viewHolder = (ViewHolder) this.target;
                viewHolder.view.setAlpha(1.0f);
                l_2 renderer = viewHolder.renderer;
                if (renderer != null) {
                    renderer.e(this);
                    return;
                }
                return;
            default:
                ((l_2) this.target).d = true;
                return;
        }
    }
}
