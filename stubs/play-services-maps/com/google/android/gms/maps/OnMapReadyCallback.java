// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
