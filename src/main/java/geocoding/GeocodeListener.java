package geocoding;

import android.location.Address;
import java.util.List;

/**
 * Receives the addresses a geocoding lookup found, or the message of its failure.
 */
public interface GeocodeListener {
    void onGeocode(List<Address> addresses);

    void onError(String message);
}
