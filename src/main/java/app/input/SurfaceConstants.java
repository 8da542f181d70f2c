/*
 * Holds the ordinal of SurfaceMode.opaque, which is 0, as the default.
 */
package app.input;

public abstract class SurfaceConstants {
    public static final int defaultMode;

    static {
        defaultMode = SurfaceMode.opaque.ordinal();
    }
}
