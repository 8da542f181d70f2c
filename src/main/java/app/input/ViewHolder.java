package app.input;

import android.view.View;

import io.flutter.embedding.engine.renderer.l_2;

/** A view shown once its renderer displays the UI; renderer may be null. */
public final class ViewHolder {
    public final View view;
    public final l_2 renderer;

    public ViewHolder(View view, l_2 renderer) {
        this.view = view;
        this.renderer = renderer;
    }
}
