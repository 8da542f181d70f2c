package config;

/**
 * A session config: its size info, or null when it has none.
 */
public final class ResolutionHolder {
    public final CameraSizeInfo sizeInfo;

    public ResolutionHolder(CameraSizeInfo sizeInfo) {
        this.sizeInfo = sizeInfo;
    }
}
