// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import java.util.List;

/** A marker on a map, until it is removed. */
public final class Marker {
    private final List<Marker> mMarkers;
    private final Runnable mOnChange;
    private final LatLng mPosition;
    private BitmapDescriptor mIcon;

    /** Adds itself to the map's markers; onChange redraws the map. */
    public Marker(List<Marker> markers, MarkerOptions options, Runnable onChange) {
        mMarkers = markers;
        mOnChange = onChange;
        mPosition = options.position;
        mIcon = options.icon;
        markers.add(this);
        onChange.run();
    }

    public LatLng getPosition() { return mPosition; }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mOnChange.run();
    }

    /** The icon's image, or null for the plain pin. */
    public Bitmap getIconBitmap() { return mIcon == null ? null : mIcon.bitmap; }

    public void remove() {
        mMarkers.remove(this);
        mOnChange.run();
    }
}
