package emoji;

import android.graphics.Paint;

/** Asks a paint whether it can draw a piece of text as one glyph. */
public class GlyphChecker {
    /** One builder per thread, reused (after clearing) for the text of each check. */
    public static final ThreadLocal<StringBuilder> STRING_BUILDER = new ThreadLocal<>();
    public final Paint paint;

    public GlyphChecker(Paint paint) {
        this.paint = paint;
    }
}
