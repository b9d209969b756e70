// Stand-in for Google Maps' CameraUpdate: a camera move, worked out on the map's size in pixels with
// the Web Mercator projection (a world 256 px wide at zoom 0, twice that at each zoom step).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    /** The camera after this move, starting at from on a map of width x height pixels. */
    public CameraPosition apply(CameraPosition from, int width, int height) {
        return move.apply(from, width, height);
    }

    /** Where a position lies in the world map at a zoom, in pixels: {x, y}. */
    public static double[] toPixels(LatLng point, float zoom) {
        double size = 256 * Math.pow(2, zoom), sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    public static LatLng fromPixels(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
    }
}
