/*
 * Shows merchants as pins on a Google map, fetched around the device location or the current
 * camera centre and filtered by the selected tab, and opens a bottom sheet with details,
 * directions and a call button for a tapped pin. Control runs from onCreate to the asynchronous
 * map, then to setupViews and locationInit. After permission is granted, locationRequest checks
 * the device location settings and, on success or once the settings dialog returns RESULT_OK,
 * startLocationUpdates reads the last known location and runs the first merchant fetch. The marker
 * list, the merchant list and the selected marker are shared by every fetch, the search result
 * handler and the click listeners; each new result set clears the old pins first.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsRequest
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsResponse
import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic
import com.zenvano.mobilsube.databinding.ActivityMapsBinding
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate hands the map back to onMapReady;
 * nearly every method below uses mMap and so must run only after that callback.
 */
@Suppress("DEPRECATION")
class MapsActivity : BaseActivity() , OnMapReadyCallback {
    /**
     * Assigned in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * which is why listeners and location setup are started from there.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityMapsBinding
    /**
     * The pin currently drawn with a selected icon, so the next marker or map tap can reset it; it
     * is nulled whenever the pins are cleared so a removed marker is not re-iconed.
     */
    var previousMarker: Marker? = null
    var statefulBottomSheet: StatefulBottomSheet? = null
    /**
     * Merchants behind the pins on screen, replaced by each nearest-merchants fetch or search
     * result; createCustomBottomSheet looks a tapped pin up in this list.
     */
    private var mMerchants: List<Merchant>? = null
    /**
     * Holds every marker added by addMarkers so that the old set can be removed before a new one
     * is drawn.
     */
    var markerList: ArrayList<Marker> = ArrayList()
    /**
     * Request code matched in onRequestPermissionsResult to continue location setup.
     */
    private val locationPermissionCode = 109
    private var mCurrentLocation: Location? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLastUpdateTime: String? = null
    /**
     * Updates are requested every 10000 ms, and the fastest interval derived below is 5000 ms.
     */
    val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
    /**
     * Shares the value 1 with searchRequestCode, so onActivityResult tells the two results apart
     * by whether the returned data carries a searchResult extra.
     */
    private val REQUEST_CHECK_SETTINGS = 1
    private val TAG = " Location Settings POPUP "
    /**
     * Last known device position, set from the one-shot lookup and from the update callback; used
     * to refetch on tab change and as the directions origin.
     */
    var myLocation : Location? = null
    /**
     * Kept together with locationCallback so that a later start of updates or onDestroy can remove
     * the current subscription.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.cffffff)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady, so nothing that touches mMap may run in
        // onCreate.
        mapFragment.getMapAsync(this)
        statefulBottomSheet = StatefulBottomSheet(this)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        setupViews()
        locationInit()

    }

    @SuppressLint("StringFormatInvalid")
    private fun setupViews() {

        binding.toolbar.ivSearch.setOnClickListener{
            val i = Intent(this,MapSearchActivity::class.java)
            // Passes the selected tab index under the MerchantTypes extra; the chosen result
            // returns through onActivityResult under searchRequestCode.
            i.putExtra("MerchantTypes",binding.tlMap.selectedTabPosition )
            startActivityForResult(i, searchRequestCode)
        }
        binding.toolbar.ivHeaderBack.setOnClickListener {
            onBackPressed()
        }

        // Searches around the camera target wrapped in a new Location, not the device position, so
        // myLocation is left unchanged.
        binding.svSearchThisArea.setOnClickListener {
            val latLng = mMap.cameraPosition.target
            val myLoc = Location("gps")
            myLoc.latitude = latLng.latitude
            myLoc.longitude = latLng.longitude
            getNearestMerchants(myLoc)
        }


        binding.tlMap.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Refetches for the new tab around the device position; before any location is
                // known nothing is fetched. Tab 2 hides the search icon.
                myLocation?.let { getNearestMerchants(it) }
                if (binding.tlMap.selectedTabPosition == 2) binding.toolbar.ivSearch.visibility = View.INVISIBLE
                else binding.toolbar.ivSearch.visibility = View.VISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Icons are picked from the current tab: tab 1 uses the is pins and every other tab the
        // ahe pins. Returning false lets the map also run its default marker handling.
        mMap.setOnMarkerClickListener { marker ->
                previousMarker?.let {
                    it.setIcon(bitmapDescriptorFromVector(
                        this, when (binding.tlMap.selectedTabPosition) {
                            1 -> R.drawable.ic_pin_is_notselected
                            else -> R.drawable.ic_pin_ahe_notselected
                        }
                    ))
                }
            marker.setIcon(bitmapDescriptorFromVector(
                this, when (binding.tlMap.selectedTabPosition) {
                    1 -> R.drawable.ic_pin_is_selected
                    else -> R.drawable.ic_pin_ahe_selected
                }
            ))

            previousMarker = marker
            createCustomBottomSheet(marker)
             false
        }
        // A tap on empty map deselects the current pin and hides the bottom sheet.
        mMap.setOnMapClickListener {
            previousMarker?.let {
                it.setIcon(bitmapDescriptorFromVector(
                    this, when (binding.tlMap.selectedTabPosition) {
                        1 -> R.drawable.ic_pin_is_notselected
                        else -> R.drawable.ic_pin_ahe_notselected
                    }
                ))
            }
            previousMarker=null
            statefulBottomSheet?.hide()
        }

    }
    private fun locationInit() {
        // Only fine location is checked here, but both fine and coarse are requested.
        if (ActivityCompat.checkSelfPermission(
                this@MapsActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@MapsActivity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), locationPermissionCode
            )
        } else {
            locationRequest()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            // Continues only when the first result, fine location, was granted; a denial leaves
            // the map without location and without pins.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationRequest()
            }
        }
    }
    private fun getNearestMerchants(location: Location) {

        // Old pins are cleared before the request, so a failed or empty response leaves the map
        // with no pins.
        previousMarker = null

        for(marker in markerList){
            marker.remove()
        }
        markerList.clear()
        previousMarker = null
        val request = GetNearestMerchantsRequest().apply {
            latitude = location.latitude
            longitude = location.longitude
            // Tab index to merchant type: 0 is Agencies, 1 is IsBankBranches, 2 and any other
            // index are HeadOffice.
            merhantType = when (binding.tlMap.selectedTabPosition) {
                0 -> MerchantTypes.Agencies
                1 -> MerchantTypes.IsBankBranches
                2 -> MerchantTypes.HeadOffice
                else -> MerchantTypes.HeadOffice
            }
        }
        // The dialog is not cancelable by the user, so every response path below must dismiss it.
        val loading = DialogUtils.createLoadingDialog(this, false)

        ApiClient.getClientPublic()?.create(ApiInterfacePublic::class.java)?.getNearestMerchants(request)
            ?.RequestBuilder(this, object : Callback<GetNearestMerchantsResponse> {
                override fun onResponse(
                    call: Call<GetNearestMerchantsResponse>,
                    response: Response<GetNearestMerchantsResponse>
                ) {
                    if(response.isSuccessful){
                        if (response.body()?.success!!){
                            mMerchants = response.body()?.merchants
                            addMarkers(response.body()?.merchants ?: ArrayList())
                            // On tab 2 with results, the camera goes to the centre of the results
                            // rather than the queried point; the early return means the dismiss
                            // here is the only one for that path.
                            if (binding.tlMap.selectedTabPosition == 2 && !response.body()?.merchants.isNullOrEmpty()) {
                                getCenterOfMarkers(response.body()?.merchants ?: ArrayList())
                                loading.controlledDismiss()
                                return
                            }
                            // Otherwise the camera zooms to level 11 on the queried point,
                            // including when the list is empty.
                            mMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude, location.longitude
                                    ),
                                    11f
                                )
                            )
                        }
                    }
                    // Reached for HTTP errors and for a body with success false as well, so the
                    // dialog is closed in those cases too.
                    loading.controlledDismiss()
                }

                override fun onFailure(call: Call<GetNearestMerchantsResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }

            }, {
                // This lambda, given to RequestBuilder as its retry, re-issues the same request for
                // the same location.
                this@MapsActivity.getNearestMerchants(location)
            })


    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun addMarkers(markers: List<Merchant>) {
        // A merchant with a null latitude or longitude is placed at 0.0 on that axis.
        for (latlng in markers) {
            val sydney = LatLng(latlng.latitude ?: 0.0, latlng.longitude ?: 0.0)

            val marker: Marker = mMap.addMarker(
                MarkerOptions()
                    .position(sydney)
                    .title("")
                    .icon(
                        bitmapDescriptorFromVector(
                            this, when (latlng.merchantType) {
                                // Unlike the click listeners, the starting icon follows the
                                // merchant's own type, not the selected tab.
                                MerchantTypes.IsBankBranches -> R.drawable.ic_pin_is_notselected
                                else -> R.drawable.ic_pin_ahe_notselected
                            }
                        )
                    )
            )
            markerList.add(marker)
        }
    }
    private fun createCustomBottomSheet(marker: Marker) {
        // Matches by exact equality of coordinates; with several merchants at the same spot the
        // first wins, and a merchant with null coordinates never matches the 0.0 pin drawn for it,
        // so no sheet opens.
        val selectedMerchant = mMerchants?.firstOrNull{
            it.latitude == marker.position.latitude && it.longitude == marker.position.longitude
        }
        if (selectedMerchant != null){
            statefulBottomSheet?.showCustom(R.layout.bottom_sheet_map)
            val dialogView = statefulBottomSheet?.dialog

            dialogView?.setCancelable(true)

            dialogView?. findViewById<TextView>(R.id.tv_bs_map_title)?.text = selectedMerchant.name ?: ""
            dialogView?.findViewById<TextView>(R.id.tv_bs_map_description)?.let {
                it.text = "${
                    selectedMerchant.address ?: ""
                }\n\n${selectedMerchant.workingHours ?: ""}"
            }
            dialogView?.findViewById<LinearLayout>(R.id.btn_bs_map_direction)?.setOnClickListener{

                // The start address is added only when a device location is known, for example
                // "&saddr=41.0,29.0"; without it the maps app picks the start.
                val saddr = myLocation?.let { "&saddr=${it.latitude},${it.longitude}" } ?: ""
                val uri = "http://maps.google.com/maps?f=d&hl=en$saddr&daddr=${marker?.position?.latitude},${marker?.position?.longitude}"

                val intent = Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri))
                val title = ""
// Create and start the chooser
                val chooser = Intent.createChooser(intent, title)
                // A chooser lets the user pick which installed app handles the directions link.
                startActivity(chooser)
            }
            dialogView?.findViewById<LinearLayout>(R.id.btn_bs_map_call)?.setOnClickListener{
                call(selectedMerchant.phoneNumber)
            }
        }
    }

    val searchRequestCode = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check for the integer request code originally supplied to startResolutionForResult().
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK && data?.hasExtra("searchResult") != true) {
            startLocationUpdates()
        } else if (requestCode == searchRequestCode) {
                // A missing or empty search result leaves the current pins untouched.
                if (!data?.getStringExtra("searchResult").isNullOrEmpty()){
                    previousMarker = null
                    for(marker in markerList){
                        marker.remove()
                    }
                    markerList.clear()
                    // The search screen returns the response as JSON text, which is parsed back
                    // into GetMerchantsByLocationNameResponse.
                    val result = Gson().fromJson(
                        data?.getStringExtra("searchResult"),
                        GetMerchantsByLocationNameResponse::class.java
                    )
                    mMerchants = result.merchants
                    addMarkers(result.merchants ?: ArrayList())
                    getCenterOfMarkers(result.merchants ?: ArrayList())
                }
        }
    }
    /**
     * Centres on the midpoint of the results' bounding box at a fixed zoom of 11, whatever their
     * spread; for latitudes 40.0 and 41.0 and longitudes 28.0 and 30.0 the centre is (40.5, 29.0).
     * An empty or null list yields (0.0, 0.0).
     */
    private fun getCenterOfMarkers(merchants: List<Merchant>?) {
        val minLat = merchants?.minByOrNull { it.latitude ?: 0.0 }
        val maxLat = merchants?.maxByOrNull { it.latitude ?: 0.0 }
        val minLng = merchants?.minByOrNull { it.longitude ?: 0.0 }
        val maxLng = merchants?.maxByOrNull { it.longitude ?: 0.0 }
        val center = LatLng(
            ((minLat?.latitude ?: 0.0) + (maxLat?.latitude ?: 0.0)) / 2,
            ((minLng?.longitude ?: 0.0) + (maxLng?.longitude ?: 0.0)) / 2
        )
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 11f))
    }

    /**
     * Must run before buildLocationSettingsRequest, which dereferences mLocationRequest with !!.
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()

        // Checks the device settings against the request. Success starts updates, a resolvable
        // failure opens the system dialog whose answer returns under REQUEST_CHECK_SETTINGS, and
        // any other failure stops setup.
        val task: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(this)
            .checkLocationSettings(mLocationSettingsRequest)

        task.addOnSuccessListener {
           startLocationUpdates()
        }
        task.addOnFailureListener { e ->
            // Ask the user to change the location settings when it can be resolved.
            if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(
                          this,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (sendEx: IntentSender.SendIntentException) { // Ignore the error.
                    }
            }
        }
    }
    @SuppressLint("ServiceCast", "MissingPermission")
    private fun startLocationUpdates() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // The first merchant fetch comes from this one-shot last-known location; if it is null,
        // nothing is fetched until a tab change or a search of the area.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    myLocation = location
                    getNearestMerchants(location)
                } else Log.d("locAdldım", "alamadım  ")
            }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the method returns here without subscribing to
            // updates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
                Array(2) { Manifest.permission.ACCESS_COARSE_LOCATION }, 1
            )
            return
        }
        fusedLocationClient.lastLocation.addOnFailureListener {
        }
        // Drops any earlier subscription so repeated calls do not stack callbacks.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Ongoing updates only refresh myLocation; they do not refetch merchants or move
                // the camera.
                if (locationResult != null && !locationResult.locations.isNullOrEmpty()) {
                    myLocation = locationResult.lastLocation
                }
            }
        }
        locationClient = fusedLocationClient
        locationCallback = callback
        // Callbacks are delivered on the looper of the calling thread, here the main thread,
        // because task listeners and onActivityResult run there.
        fusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            callback,
            Looper.myLooper()
        )

        // Shows the device position dot on the map once updates are running.
        mMap.setMyLocationEnabled(true)
    }
    private fun locationRequest(){
        createLocationRequest()
        buildLocationSettingsRequest()

    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap for marker icons; a
     * drawable with zero intrinsic width or height makes createBitmap throw.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorResId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onDestroy() {
        // Stops the update subscription so its callback no longer runs for a destroyed activity.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }

    override fun initView() {
    }

}
