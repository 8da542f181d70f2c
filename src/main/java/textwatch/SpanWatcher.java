/*
 * Removes each GlyphSpan that an edit starts strictly inside, so a broken glyph loses its span; it
 * reads the EditText's current text rather than the CharSequence it is handed.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import emoji.GlyphSpan;

/** Watches an EditText: an edit that starts inside a GlyphSpan breaks its glyph, so the span goes. */
public class SpanWatcher implements TextWatcher {
    private final EditText editText;

    public SpanWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable text = editText.getText();
        for (GlyphSpan span : text.getSpans(start, start, GlyphSpan.class)) {
            // Strict on both sides: a span over 2..4 goes only when start is 3, while an edit at
            // offset 2 or 4 leaves it.
            if (text.getSpanStart(span) < start && start < text.getSpanEnd(span)) {
                text.removeSpan(span);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
