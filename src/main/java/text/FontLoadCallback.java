package text;

import android.graphics.Typeface;

/** Told the typeface once it is loaded. */
public interface FontLoadCallback {
    void onLoaded(Typeface typeface);
}
