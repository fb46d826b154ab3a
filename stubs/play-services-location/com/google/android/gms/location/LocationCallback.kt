// Stand-in for play-services-location (its fused client needs Google Play services, which this host lacks): only the members this app calls, on the platform LocationManager.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {
    }
}
