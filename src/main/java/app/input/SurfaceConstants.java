package app.input;

public abstract class SurfaceConstants {
    public static final int defaultMode;

    static {
        // 0 is the ordinal of SurfaceMode.opaque, which is named below.
        defaultMode = 0;
        SurfaceMode.opaque.name();
    }
}
