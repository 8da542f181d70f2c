package config;

import android.util.Range;

/**
 * The capture template (-1 when none is set) and the frame-rate range of a config.
 */
public final class CameraSizeInfo {
    public final int templateType;
    private final Range<Integer> frameRateRange;

    public CameraSizeInfo(int templateType, Range<Integer> frameRateRange) {
        this.templateType = templateType;
        this.frameRateRange = frameRateRange;
    }

    public Range<Integer> frameRateRange() {
        return frameRateRange;
    }
}
