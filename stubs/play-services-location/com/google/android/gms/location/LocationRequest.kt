// Stand-in for play-services-location (its fused client needs Google Play services, which this host lacks): only the members this app calls, on the platform LocationManager.
package com.google.android.gms.location

class LocationRequest {
    var interval: Long = 0L
    var fastestInterval: Long = 0L
    var priority: Int = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
