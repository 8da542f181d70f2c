package app.input;

import android.content.Context;
import android.view.View;

import java.util.HashSet;

import io.flutter.embedding.engine.renderer.m_2;

/** A view that passes its UI-displayed state on to its listeners. */
public class EngineView extends View {
    public boolean uiDisplayed;
    public final HashSet<m_2> uiDisplayListeners = new HashSet<>();

    public EngineView(Context context) {
        super(context);
    }
}
