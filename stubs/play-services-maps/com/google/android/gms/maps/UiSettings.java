// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mMyLocationButtonEnabled = true, mZoomControlsEnabled, mZoomGesturesEnabled = true;

    public boolean isMyLocationButtonEnabled() { return mMyLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { mMyLocationButtonEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return mZoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { mZoomControlsEnabled = enabled; }
    public boolean isZoomGesturesEnabled() { return mZoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { mZoomGesturesEnabled = enabled; }
}
