package geocoding;

import android.location.Address;
import channels.ChannelReply;
import java.util.List;

/**
 * Answers a lookup by coordinates with a placemark map per address found; no address found, or a
 * failed lookup, is answered with an error.
 */
public final class CoordinatesReply implements GeocodeListener {
    private final ChannelReply reply;
    private final double latitude;
    private final double longitude;

    public CoordinatesReply(ChannelReply reply, double latitude, double longitude) {
        this.reply = reply;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        AddressReply.answer(reply, addresses, true, "No address information found for supplied coordinates (latitude: "
                + latitude + ", longitude: " + longitude + ").");
    }

    @Override
    public void onError(String message) {
        reply.error("IO_ERROR", message, null);
    }
}
