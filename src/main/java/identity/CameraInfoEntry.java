package identity;

import config.ResolutionHolder;

/**
 * A use of the camera and the session config it needs.
 */
public final class CameraInfoEntry {
    public final ResolutionHolder config;

    public CameraInfoEntry(ResolutionHolder config) {
        this.config = config;
    }
}
