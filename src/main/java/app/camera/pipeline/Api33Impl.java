package app.camera.pipeline;

import android.annotation.TargetApi;
import android.location.Geocoder;
import android.view.View;

/**
 * Calls of API 33 and later: asynchronous geocoding, at most 5 results, and the view's handwriting.
 */
@TargetApi(33)
final class Api33Impl {
    private Api33Impl() {
    }

    /**
     * Turns automatic stylus handwriting off, so handwriting goes through the input channel's handler.
     */
    static void configureView(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    static void getFromLocationName(Geocoder geocoder, String name, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocationName(name, 5, listener);
    }

    static void getFromLocation(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocation(latitude, longitude, 5, listener);
    }
}
