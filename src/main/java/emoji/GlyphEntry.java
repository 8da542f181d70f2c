package emoji;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One emoji entry, whose metadata is a flat-buffer table, with its cached glyph status. */
public class GlyphEntry {
    /** 0 unchecked, 1 no glyph, 2 glyph present. */
    public int glyphStatus;
    private final ByteBuffer buffer;

    public GlyphEntry(ByteBuffer buffer) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /** The root table of the buffer: its offset is stored at the buffer's position. */
    public Table metadata() {
        int at = buffer.position();
        return new Table(buffer, at + buffer.getInt(at));
    }

    public static class Table {
        public final ByteBuffer buffer;
        public final int position;

        Table(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The offset of the field at vtable slot {@code slot}, or 0 when the table lacks it. */
        public int offset(int slot) {
            int vtable = position - buffer.getInt(position);
            return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
        }
    }
}
