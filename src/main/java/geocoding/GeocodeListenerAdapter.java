package geocoding;

import android.location.Address;
import android.location.Geocoder;
import java.util.List;

/**
 * Hands the Geocoder's asynchronous answer to a GeocodeListener. kind names the lookup: 0 by name,
 * 1 by coordinates.
 */
public final class GeocodeListenerAdapter implements Geocoder.GeocodeListener {
    public final int kind;
    private final GeocodeListener listener;

    public GeocodeListenerAdapter(GeocodeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        listener.onGeocode(addresses);
    }

    @Override
    public void onError(String message) {
        listener.onError(message);
    }
}
