/*
 * Hosts a map screen: it places MapsFragment in the map container, builds a tab strip from tabs
 * emitted by BaseMapsViewModel, and passes the chosen tab, location permission state and search
 * results back into that view model. onCreate inflates the binding and hands baseViewModel to the
 * view model before setupViews runs, so every listener starts with both in place. Search is a
 * round trip: the toolbar icon opens MapSearchActivity with the selected tab index, and a returned
 * JSON merchant list moves the current location to its first merchant.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.ViewModels.BaseMapsViewModel
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.databinding.ActivityBaseMapsBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class BaseMapsActivity : Hilt_BaseMapsActivity() {
    /**
     * Assigned in onCreate; any access before that throws.
     */
    lateinit var binding : ActivityBaseMapsBinding
    private val viewModel:BaseMapsViewModel by viewModels()
    private val searchRequestCode=1
    private val locationPermissionCode = 109
    private val REQUEST_CHECK_SETTINGS = 1
    /**
     * Registered as a field initializer because the launcher has to exist before the activity
     * reaches STARTED.
     */
    private val searchActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
            result : ActivityResult ->
        if(result.resultCode== REQUEST_CHECK_SETTINGS && result.resultCode == RESULT_OK)
        {
            viewModel.setPermissionAllowed(true)
        }
        else if(result.resultCode==searchRequestCode)
        {
            // The search branch runs only when the returned result code equals searchRequestCode
            // (1) and the "searchResult" extra is neither null nor empty.
            if(!result.data?.getStringExtra("searchResult").isNullOrEmpty())
            {
                val jsonResult = Gson().fromJson(
                    result.data?.getStringExtra("searchResult"),
                    GetMerchantsByLocationNameResponse::class.java
                )
                // With no merchants nothing changes, so the map keeps its previous location and
                // results.
                if (!jsonResult?.merchants.isNullOrEmpty()) {
                    // The "gps" provider name only labels this Location; the coordinates come from
                    // the first merchant in the response, not from a device fix.
                    val location = Location("gps")
                    location.latitude = jsonResult?.merchants?.first()?.latitude!!
                    location.longitude = jsonResult?.merchants?.first()?.longitude!!
                    viewModel.setCurrentLocation(location)
                    viewModel.setSearchedMerchants(jsonResult)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.cffffff)
        binding=ActivityBaseMapsBinding.inflate(layoutInflater)
        val view =binding.root
        setBindingContentView(view)
        // Must come before setupViews, since the view model uses baseViewModel from then on.
        viewModel.setBaseViewModel(baseViewModel)
        setupViews()
    }
    private fun setupViews(){
        gmsHmsControl()
        flowListener()
        viewModel.setTabs()
        clickListener()
        locationInit()
        tabScroolAnimation()
    }

    override fun initView() {

    }
    /**
     * Each call replaces whatever fragment is in the map container with a new MapsFragment,
     * including when onCreate runs again after recreation.
     */
    private fun gmsHmsControl(){
        supportFragmentManager
            .beginTransaction()
            .replace(binding.map.id,MapsFragment())
            .commit()
    }
    private fun flowListener(){
        // Collected from CREATED onward; each emission adds one tab per item and does not remove
        // tabs already present.
        viewModel.tabs.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            if(it.isEmpty().not())
                it.forEach { item ->
                    binding.tlMap.newTab().apply {
                        text = item.title
                        binding.tlMap.addTab(this)
                    }
                }
        }.launchIn(lifecycleScope)
        // The emitted value is a View visibility constant, collected at the default STARTED state.
        viewModel.searchIconVisibility.flowWithLifecycle(lifecycle).onEach{
            binding.toolbar.ivSearch.visibility=it
        }.launchIn(lifecycleScope)
    }
    private fun clickListener(){
        binding.toolbar.ivSearch.setOnClickListener {
            searchActivityResult.launch(Intent(this,MapSearchActivity::class.java)
                .apply {
                    // TabLayout reports -1 here when no tab is selected.
                    putExtra("MerchantTypes",binding.tlMap.selectedTabPosition)
            })
        }
        binding.toolbar.ivHeaderBack.setOnClickListener {
            backPressed()
        }
        binding.tlMap.addOnTabSelectedListener(
            object:TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) { viewModel.setActiveTab(tab) }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) { }
                override fun onTabReselected(tab: TabLayout.Tab?) {  }
            }
        )
    }
    private fun locationInit(){
            // If fine location is not granted, both fine and coarse are requested and the view
            // model is marked not allowed until onRequestPermissionsResult reports a grant.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED ) {
                // Konum izni verilmemişse, izin iste
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),
                    locationPermissionCode
                )
                viewModel.setPermissionAllowed(false)
            }else{
                viewModel.setPermissionAllowed(true)
            }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            // Only the first result, fine location, is checked; a denial leaves the false set in
            // locationInit.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Konum izni verildi
                viewModel.setPermissionAllowed(true)
            }
        }
    }
    private fun tabScroolAnimation(){
        lifecycleScope.launch {
            // After one second the strip scrolls right by its own width, then back to the start a
            // second later; the coroutine is cancelled if the activity is destroyed first.
            delay(1000)
            binding.tlMap.smoothScrollTo(binding.tlMap.width,0)
            delay(1000)
            binding.tlMap.smoothScrollTo(0,0)
        }

    }

}
