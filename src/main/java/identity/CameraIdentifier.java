package identity;

import metadata.CameraCharacteristicsHolder;

/**
 * A camera by its system id, with its characteristics when they were read.
 */
public final class CameraIdentifier {
    public final String id;
    public final CameraCharacteristicsHolder characteristics;

    public CameraIdentifier(String id, CameraCharacteristicsHolder characteristics) {
        this.id = id;
        this.characteristics = characteristics;
    }

    @Override
    public String toString() {
        return id;
    }
}
