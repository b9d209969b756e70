// Stand-in for Google Maps' CameraUpdateFactory: makes the camera moves of CameraUpdate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, width, height) -> position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, width, height) -> new CameraPosition.Builder(from).zoom(zoom).build());
    }

    /** Moves the camera by x, y pixels. */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate((from, width, height) -> {
            double[] center = CameraUpdate.toPixels(from.target, from.zoom);
            return new CameraPosition.Builder(from).target(CameraUpdate.fromPixels(center[0] + x, center[1] + y, from.zoom)).build();
        });
    }

    /** Fits the bounds, less padding on each side, into the map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Before the map view is laid out its size is 0, and the zoom here falls to 0, where the
        // library throws IllegalStateException.
        return new CameraUpdate((from, width, height) -> fit(from, bounds, width, height, padding));
    }

    /** Fits the bounds, less padding on each side, into width x height pixels. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, mapWidth, mapHeight) -> fit(from, bounds, width, height, padding));
    }

    private static CameraPosition fit(CameraPosition from, LatLngBounds bounds, int width, int height, int padding) {
        double[] sw = CameraUpdate.toPixels(bounds.southwest, 0), ne = CameraUpdate.toPixels(bounds.northeast, 0);
        double zoom = Math.min(Math.log((width - 2.0 * padding) / (ne[0] - sw[0])), Math.log((height - 2.0 * padding) / (sw[1] - ne[1]))) / Math.log(2);
        zoom = zoom > 21 ? 21 : zoom > 0 ? zoom : 0;
        return new CameraPosition.Builder(from).zoom((float) zoom)
                .target(CameraUpdate.fromPixels((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0)).build();
    }
}
