/*
 * Shows merchants as pins on a Google map held in a MapView, with state shared through the
 * activity-scoped view model. Once the map is ready, setupViews wires the tap and "search this
 * area" handlers, and flowListener starts the flow collectors. The chain runs like this: a granted
 * permission leads to the settings check, then to the last known location, then to
 * setCurrentLocation. The currentLocation collector then reloads the nearest merchants, and a tab
 * change does the same. markerList, previousMarker and mMerchants describe the pins currently
 * drawn. They are reset before every redraw.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import androidx.fragment.app.Fragment
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.vectorResToBitmap
import com.zenvano.mobilsube.ViewModels.BaseMapsViewModel
import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.zenvano.mobilsube.databinding.FragmentGmapsBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MapsFragment : Hilt_MapsFragment() {
    /**
     * Scoped to the host activity, so BaseMapsActivity and this fragment read and write the same
     * flows.
     */
    private val viewModels by activityViewModels<BaseMapsViewModel>()
    /**
     * The pin currently shown with the "selected" icon. It is set back to null whenever the pins
     * are removed, so it never refers to a removed marker.
     */
    private var previousMarker: Marker? = null
    /**
     * The last merchant list drawn. createCustomBottomSheet searches it to find the merchant
     * behind a tapped pin.
     */
    private var mMerchants: List<Merchant>? = null
    private lateinit var mMap: GoogleMap
    private lateinit var binding: FragmentGmapsBinding
    /**
     * Every marker added by addMarkers, kept so the whole set can be removed before the next one
     * is drawn.
     */
    private val markerList: ArrayList<Marker> = ArrayList()
    /**
     * Request code passed with the system dialog that asks the user to change location settings.
     */
    private val REQUEST_CHECK_SETTINGS = 1
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Counts getNearestMerchants calls. For example, if call 1 is still in flight when call 2
     * starts, call 1's answer sees 1 != 2 and is dropped.
     */
    private var nearestRequest = 0

    /**
     * Lazy, so it is built from the activity only on first use.
     */
    val statefulBottomSheet by lazy { StatefulBottomSheet(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGmapsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMaps(savedInstanceState)
    }

    /**
     * The MapView is driven by hand. It is created from the saved state and resumed here, and the
     * fragment's later lifecycle calls are forwarded to it below.
     */
    private fun initMaps(savedInstanceState: Bundle?) {
        binding.maps.apply {
            onCreate(savedInstanceState)
            onResume()

            // Runs once the map is ready, which can be after this method has returned.
            getMapAsync { googleMap ->
                // A fragment whose view is already gone (replaced after the phone turns) sets up
                // nothing.
                if (view == null) return@getMapAsync
                googleMap.uiSettings.apply {
                    isMyLocationButtonEnabled = true
                    isZoomControlsEnabled = true
                    isZoomGesturesEnabled = true
                }

                mMap = googleMap
                // The listeners set up here and the collectors read mMap, so these calls have to
                // follow the assignment above.
                setupViews()
                flowListener()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.maps.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.maps.onResume()
    }

    override fun onPause() {
        binding.maps.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.maps.onStop()
        super.onStop()
    }

    /**
     * The MapView belongs to this view's binding, so it is destroyed with the view rather than
     * with the fragment.
     */
    override fun onDestroyView() {
        binding.maps.onDestroy()
        super.onDestroyView()
    }

    private fun flowListener() {

        // Collectors started with CREATED keep running while the fragment is stopped. The
        // searchedMerchants collector further down uses the default STARTED state instead.
        viewModels.isPermissionAllowed.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            if (it) {
                // This is the first step of the chain: settings check, then startLocationUpdates,
                // then setCurrentLocation, which this fragment's currentLocation collector picks
                // up.
                buildLocationSettingsRequest()
            }
        }.launchIn(lifecycleScope)

        // Any non-null location causes a reload, including the map centre set by the "search this
        // area" button.
        viewModels.currentLocation.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            it?.let {
                getNearestMerchants()
            }
        }.launchIn(lifecycleScope)

        viewModels.searchedMerchants.flowWithLifecycle(lifecycle).onEach {
            it ?: return@onEach

            // Clears the selection and the old pins before drawing the search results.
            previousMarker = null
            markerList.forEach { marker -> marker.remove() }
            markerList.clear()

            mMerchants = it.merchants
            addMarkers(it.merchants ?: arrayListOf())
            // The camera moves to the centre pair (latitude, longitude) returned by the view
            // model, at zoom 11.
            val centerLocation = viewModels.getCenterOfMarkers(it.merchants ?: arrayListOf())
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(centerLocation.first, centerLocation.second), 11f))

        }.launchIn(lifecycleScope)

        viewModels.activeTab.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            it ?: return@onEach
            // The search icon is hidden for the HeadOffice and CustomerService tabs. It is shown
            // for every other tab, including one whose type is null.
            if (viewModels.activeTab.value?.merchantTypes != MerchantTypes.HeadOffice && viewModels.activeTab.value?.merchantTypes != MerchantTypes.CustomerService) {
                viewModels.setSearchIconVisibility(View.VISIBLE)
            } else {
                viewModels.setSearchIconVisibility(View.INVISIBLE)
            }

            getNearestMerchants()

        }.launchIn(lifecycleScope)
    }

    private fun setupViews() {
        (activity as BaseMapsActivity).binding.svSearchThisArea.setOnClickListener {
            val cameraPosition = mMap.cameraPosition
            val target: LatLng = cameraPosition.target
            val location = Location("gps")
            location.latitude = target.latitude
            location.longitude = target.longitude
            viewModels.setCurrentLocation(location)
        }

        // On a pin tap, the previous pin goes back to its unselected icon and the tapped pin gets
        // the selected one. IsBankBranches uses the "is" pins; any other tab type uses the "ahe"
        // pins.
        mMap.setOnMarkerClickListener { marker ->
            if (previousMarker != null) {
                val icon = when (viewModels.activeTab.value?.merchantTypes) {
                    MerchantTypes.IsBankBranches -> R.drawable.ic_pin_is_notselected
                    else -> R.drawable.ic_pin_ahe_notselected
                }

                previousMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(vectorResToBitmap(icon, requireActivity())))
            }
            val endIcon = when (viewModels.activeTab.value?.merchantTypes) {
                MerchantTypes.IsBankBranches -> R.drawable.ic_pin_is_selected
                else -> R.drawable.ic_pin_ahe_selected
            }
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(vectorResToBitmap(endIcon, requireActivity())))

            previousMarker = marker

            createCustomBottomSheet(marker)

            // Returning false keeps the map's default behaviour for a marker tap.
            return@setOnMarkerClickListener false
        }

        // A tap on empty map clears the selection and hides the sheet.
        mMap.setOnMapClickListener {
            if (previousMarker != null) {
                val icon = when (viewModels.activeTab.value?.merchantTypes) {
                    MerchantTypes.IsBankBranches -> R.drawable.ic_pin_is_notselected
                    else -> R.drawable.ic_pin_ahe_notselected
                }
                previousMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(vectorResToBitmap(icon, requireActivity())))
            }
            previousMarker = null
            statefulBottomSheet.hide()
        }
    }

    /**
     * Old pins are removed at once, before the answer to this request arrives.
     */
    private fun getNearestMerchants() {
        previousMarker = null
        this.markerList.forEach { marker -> marker.remove() }
        this.markerList.clear()

        val request = ++nearestRequest
        viewModels.getNearestMerchants { response ->
            // Only the latest request's answer is shown; an earlier one still on its way is dropped.
            if (request != nearestRequest) return@getNearestMerchants
            mMerchants = response.merchants
            addMarkers(response.merchants ?: arrayListOf())

            // A HeadOffice or CustomerService tab with a non-empty list centres on its merchants.
            // Any other case, including HeadOffice with an empty list, centres on the current
            // location. If no location is known, the camera is not moved.
            if (viewModels.activeTab.value?.merchantTypes == MerchantTypes.HeadOffice && !response.merchants.isNullOrEmpty() || (viewModels.activeTab.value?.merchantTypes == MerchantTypes.CustomerService && !response.merchants.isNullOrEmpty())) {
                val centerLocation = viewModels.getCenterOfMarkers(response.merchants ?: arrayListOf())
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(centerLocation.first, centerLocation.second), 11f))
            } else {
                val currentLoc = viewModels.currentLocation.value ?: return@getNearestMerchants
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(currentLoc.latitude, currentLoc.longitude), 11f))
            }
        }
    }

    private fun addMarkers(markers: List<Merchant>) {
        markers.forEach {
            // A merchant with no coordinates is placed at 0.0, 0.0.
            val latLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
            // The icon here follows each merchant's own type, while the tap handlers choose it by
            // the active tab.
            val resId = if (it.merchantType == MerchantTypes.IsBankBranches) R.drawable.ic_pin_is_notselected else R.drawable.ic_pin_ahe_notselected

            val markerIcon = BitmapDescriptorFactory.fromBitmap(vectorResToBitmap(resId, requireActivity()))

            val marker = mMap.addMarker(MarkerOptions().position(latLng).title("").icon(markerIcon))

            markerList.add(marker)
        }
    }

    private fun createCustomBottomSheet(marker: Marker) {
        // Matches by exact equality of the latitude and longitude values, and takes the first
        // merchant found at those values. With no match, no sheet is shown.
        val currentMarker = mMerchants?.find { merchant -> merchant.latitude == marker.position.latitude && merchant.longitude == marker.position.longitude }
        currentMarker?.let {
            statefulBottomSheet.showCustom(R.layout.bottom_sheet_map)
            statefulBottomSheet.dialog?.setCancelable(true)

            statefulBottomSheet.dialog?.findViewById<TextView>(R.id.tv_bs_map_title)?.text = it.name ?: ""
            // The description is the address, a blank line, then the working hours. Any null part
            // becomes empty text.
            statefulBottomSheet.dialog?.findViewById<TextView>(R.id.tv_bs_map_description)?.text = "${it.address ?: ""}\n\n${it.workingHours ?: ""}"
            statefulBottomSheet.dialog?.findViewById<LinearLayout>(R.id.btn_bs_map_direction)?.setOnClickListener { _ ->
                // With the device's place unknown (location not allowed) the route starts from no given point.
                val saddr = viewModels.currentLocation.value?.let { l -> "${l.latitude},${l.longitude}" } ?: ""
                // The destination is the tapped pin's position.
                val daddr = "${marker.position?.latitude},${marker.position?.longitude}"

                // A Google Maps directions URL opened through a chooser, so the user can pick
                // which app handles it.
                val url = "http://maps.google.com/maps?f=d&hl=en&saddr=${saddr}&daddr=${daddr}"

                val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), "")
                startActivity(intent)
            }
            statefulBottomSheet.dialog?.findViewById<LinearLayout>(R.id.btn_bs_map_call)?.setOnClickListener { _ ->
                (activity as BaseMapsActivity).call(it.phoneNumber)
            }
        }
    }

    /**
     * No location requests are added to the builder. On success, updates start. A resolvable
     * failure opens the system settings dialog, and any other failure does nothing.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        mLocationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(mLocationSettingsRequest)

        task.addOnSuccessListener {
            startLocationUpdates()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // If neither fine nor coarse location is granted, permission is requested and updates are
        // not started on this call.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // 23 ve üzeri ise
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(Array(2) { Manifest.permission.ACCESS_COARSE_LOCATION }, 1)
            }
            return
        }

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // The last location is read only when the provider reports a location as available. Its
        // result is passed as is to setCurrentLocation, and the currentLocation collector ignores
        // a null value.
        fusedLocationClient.locationAvailability.addOnSuccessListener { locationAvailability ->
            if (locationAvailability.isLocationAvailable) {

                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        viewModels.setCurrentLocation(location = location)
                    }

                // The my-location layer is turned on only once a location is available.
                mMap.isMyLocationEnabled = true
            }
        }
    }

}
