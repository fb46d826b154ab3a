// Stand-in for play-services-location (its fused client needs Google Play services, which this host lacks): only the members this app calls, on the platform LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The enabled providers that make their own fixes (the passive one only relays others'). */
internal fun LocationManager.activeProviders() = getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }

/** Answers from the device's enabled location providers; like the platform, it throws without a location permission. */
@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** The newest last-known location of the enabled providers, or null when none has one. */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            locationManager.activeProviders().mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        )

    val locationAvailability: Task<LocationAvailability>
        get() = Tasks.forResult(LocationAvailability(locationManager.activeProviders().isNotEmpty()))

    /** Each fix of an enabled provider reaches the callback on the given looper (the main one when null). */
    fun requestLocationUpdates(request: LocationRequest?, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        locationManager.activeProviders().forEach {
            locationManager.requestLocationUpdates(it, request?.interval ?: 0L, 0f, listener, looper ?: Looper.getMainLooper())
        }
        return Tasks.forResult(null)
    }

    /** The callback gets no more fixes. */
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
