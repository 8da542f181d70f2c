package config;

import android.util.Range;

/**
 * Merges session configs into one: the first template type set, and a frame-rate range that spans
 * every added range. Valid once a template type is set and no two configs set different ones.
 */
public final class CameraConfigBuilder {
    private int templateType = -1;
    private boolean conflict;
    private Range<Integer> frameRateRange;

    public void add(ResolutionHolder config) {
        CameraSizeInfo info = config.sizeInfo;
        if (info == null) {
            return;
        }
        if (info.templateType != -1) {
            conflict |= templateType != -1 && templateType != info.templateType;
            if (templateType == -1) {
                templateType = info.templateType;
            }
        }
        Range<Integer> range = info.frameRateRange();
        if (range != null) {
            frameRateRange = frameRateRange == null ? range : frameRateRange.extend(range);
        }
    }

    public boolean isValid() {
        return templateType != -1 && !conflict;
    }

    /** The merged config; its range is 0-0 (unspecified) when no config gave one. */
    public ResolutionHolder build() {
        return new ResolutionHolder(new CameraSizeInfo(templateType,
                frameRateRange != null ? frameRateRange : new Range<>(0, 0)));
    }
}
