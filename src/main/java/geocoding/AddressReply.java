package geocoding;

import android.location.Address;
import channels.ChannelReply;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a lookup by address: kind 0 with a location map per address found, kind 1 with a
 * placemark map per address. No address found, or a failed lookup, is answered with an error.
 */
public final class AddressReply implements GeocodeListener {
    private final ChannelReply reply;
    private final String address;
    private final int kind;

    public AddressReply(ChannelReply reply, String address, int kind) {
        this.reply = reply;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        answer(reply, addresses, kind == 1, "No coordinates found for '" + address + "'");
    }

    /** Replies a location or placemark map per address, or NOT_FOUND with the message when none. */
    static void answer(ChannelReply reply, List<Address> addresses, boolean placemarks, String notFound) {
        if (addresses == null || addresses.isEmpty()) {
            reply.error("NOT_FOUND", notFound, null);
            return;
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Address a : addresses) {
            maps.add(placemarks ? placemark(a) : location(a));
        }
        reply.success(maps);
    }

    @Override
    public void onError(String message) {
        reply.error("IO_ERROR", message, null);
    }

    static Map<String, Object> location(Address a) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", a.getLatitude());
        map.put("longitude", a.getLongitude());
        return map;
    }

    static Map<String, Object> placemark(Address a) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", a.getFeatureName());
        map.put("street", a.getAddressLine(0));
        map.put("isoCountryCode", a.getCountryCode());
        map.put("country", a.getCountryName());
        map.put("postalCode", a.getPostalCode());
        map.put("administrativeArea", a.getAdminArea());
        map.put("subAdministrativeArea", a.getSubAdminArea());
        map.put("locality", a.getLocality());
        map.put("subLocality", a.getSubLocality());
        map.put("thoroughfare", a.getThoroughfare());
        map.put("subThoroughfare", a.getSubThoroughfare());
        return map;
    }
}
