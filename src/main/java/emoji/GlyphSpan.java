package emoji;

/** Marks the text of one emoji glyph; the glyph is deleted and edited as a whole. */
public class GlyphSpan {
}
