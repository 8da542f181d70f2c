package camera;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import cameraimpl.CameraInfo;

/** Selects the cameras of one lens facing: 1 back, 0 front. */
public final class CameraLensFilter {
    public static final CameraLensFilter BACK = new CameraLensFilter(1);
    public static final CameraLensFilter FRONT = new CameraLensFilter(0);

    private final int lensFacing;

    public CameraLensFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    /**
     * The cameras (CameraInfo) of this lens, in their order.
     *
     * @throws IllegalArgumentException when none has this lens
     */
    public Set<CameraInfo> filter(Collection<?> cameras) {
        Set<CameraInfo> matching = new LinkedHashSet<>();
        for (Object camera : cameras) {
            if (((CameraInfo) camera).getLensFacing() == lensFacing) {
                matching.add((CameraInfo) camera);
            }
        }
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found with lens facing " + lensFacing);
        }
        return matching;
    }
}
