package source;

import config.CameraConfigBuilder;
import config.ConfigResult;
import config.ResolutionHolder;
import identity.CameraInfoEntry;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Set;

/**
 * The merged session config of a set of camera uses, built on first read.
 */
public final class CameraInfoHolder {
    /** Whether the uses run on the primary camera. */
    public final boolean primary;
    public final Lazy<CameraConfigBuilder> builder;
    public volatile Lazy<ResolutionHolder> resolution;

    public CameraInfoHolder(Set<CameraInfoEntry> entries, boolean primary) {
        this.primary = primary;
        builder = LazyKt.lazy(() -> {
            CameraConfigBuilder merged = new CameraConfigBuilder();
            for (CameraInfoEntry entry : entries) {
                merged.add(entry.config);
            }
            return merged;
        });
        resolution = LazyKt.lazy(() -> builder.getValue().build());
    }

    /** Merges the result's config in; the resolution is built again on its next read. */
    public void apply(ConfigResult result) {
        builder.getValue().add(result.config);
        resolution = LazyKt.lazy(() -> builder.getValue().build());
    }
}
