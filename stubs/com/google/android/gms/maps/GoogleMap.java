// Stand-in for Google Maps' GoogleMap: keeps the markers, polylines and camera it is given (read back
// with getMarkers, getPolylines, getCameraPosition) and draws them plainly on its view, no map tiles.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    View view;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition.Builder().build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean buildingsEnabled = true;
    private OnMarkerClickListener onMarkerClickListener;

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public UiSettings getUiSettings() { return uiSettings; }
    /**
     * The listener is kept but never called, because the stub's view handles no touches. The
     * library calls it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public CameraPosition getCameraPosition() { return camera; }
    public List<MarkerOptions> getMarkers() { return markers; }
    public List<PolylineOptions> getPolylines() { return polylines; }

    public void clear() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        redraw();
        // The returned Marker holds only the position and is not tied to the map, unlike the
        // library's marker, which can be moved or removed.
        return new Marker(options.getPosition());
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view != null ? view.getWidth() : 0, view != null ? view.getHeight() : 0);
        redraw();
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(0xFFE5E3DF);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (PolylineOptions line : polylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float[] p = onScreen(point, width, height);
                if (path.isEmpty()) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        // Every marker is drawn as the same red dot, and any icon is ignored. Camera tilt and
        // bearing are ignored when drawing too.
        for (MarkerOptions marker : markers) {
            float[] p = onScreen(marker.getPosition(), width, height);
            canvas.drawCircle(p[0], p[1], 12, paint);
        }
    }

    private float[] onScreen(LatLng point, int width, int height) {
        double[] p = CameraUpdate.toPixels(point, camera.zoom), c = CameraUpdate.toPixels(camera.target, camera.zoom);
        return new float[]{(float) (p[0] - c[0] + width / 2.0), (float) (p[1] - c[1] + height / 2.0)};
    }
}
