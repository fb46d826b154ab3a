// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

/** The map of a MapView: its markers, its camera and its listeners. */
public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** A tap this close to a marker's point, in pixels, hits the marker. */
    private static final int TOUCH_SLOP = 48;

    private final MapView mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;
    private boolean mMyLocationEnabled;

    GoogleMap(MapView view) {
        mView = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(mMarkers, options, mView::invalidate);
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() { return mMarkers; }

    public CameraPosition getCameraPosition() { return mCamera; }

    public void animateCamera(CameraUpdate update) {
        mCamera = update.position;
        mView.invalidate();
    }

    public Projection getProjection() { return new Projection(mCamera, mView.getWidth(), mView.getHeight()); }
    public UiSettings getUiSettings() { return mUiSettings; }
    public boolean isMyLocationEnabled() { return mMyLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { mMyLocationEnabled = enabled; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { mMarkerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mMapClickListener = listener; }

    /** A tap on a marker tells the marker listener and, unless it took the tap, centres the camera on the marker; elsewhere it tells the map listener. */
    void onTap(int x, int y) {
        Projection projection = getProjection();
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            Point p = projection.toScreenLocation(marker.getPosition());
            if (Math.abs(p.x - x) > TOUCH_SLOP || Math.abs(p.y - y) > TOUCH_SLOP) continue;
            if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
                animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), mCamera.zoom));
            }
            return;
        }
        if (mMapClickListener != null) mMapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
    }
}
