/*
 * Holds the map screen's state as read-only StateFlows: the tab list and active tab, device
 * location, permission flag, search results and search icon visibility. Setters push values in
 * from the screen, and setTabs fills the tab list once. getNearestMerchants builds a request from
 * the active tab's merchant type and the current location, then sends it through
 * LocationRepository. Status callbacks go to a separate BaseViewModel, which must be supplied
 * through setBaseViewModel before any request reports back. getCenterOfMarkers derives a midpoint
 * from merchant coordinates independently of that state.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.location.Location
import android.view.View
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.LocationRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsRequest
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsResponse
import com.zenvano.mobilsube.domain.model.MapsScreenTabModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BaseMapsViewModel @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val locationRepository: LocationRepository
) : BaseViewModel(mContext) {
    /**
     * This is lateinit, so it must be set before getNearestMerchants gets a status. Otherwise the
     * first loading call throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel

    private val _currentLocation = MutableStateFlow<Location?>(null)
    val currentLocation: StateFlow<Location?> = _currentLocation.asStateFlow()

    private val _isPermissionAllowed = MutableStateFlow(false)
    val isPermissionAllowed: StateFlow<Boolean> = _isPermissionAllowed.asStateFlow()

    private val _searchedMerchants = MutableStateFlow<GetMerchantsByLocationNameResponse?>(null)
    val searchedMerchants: StateFlow<GetMerchantsByLocationNameResponse?> =
        _searchedMerchants.asStateFlow()

    /**
     * Holds an android.view.View visibility constant as an Int and starts at VISIBLE.
     */
    private val _searchIconVisibility = MutableStateFlow(View.VISIBLE)
    val searchIconVisibility: StateFlow<Int> = _searchIconVisibility.asStateFlow()

    private val _tabs = MutableStateFlow<List<MapsScreenTabModel>>(emptyList())
    val tabs: StateFlow<List<MapsScreenTabModel>> = _tabs.asStateFlow()

    private val _activeTab = MutableStateFlow<MapsScreenTabModel?>(null)
    val activeTab: StateFlow<MapsScreenTabModel?> = _activeTab.asStateFlow()


    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setTabs() {
        // Returning early makes repeated calls harmless: the existing list and the user's current
        // active tab are kept instead of being reset.
        if (_tabs.value.isNotEmpty())
            return

        val agencyTab = MapsScreenTabModel(
            merchantTypes = MerchantTypes.Agencies,
            title = mContext.getString(R.string.agencies)
        )
        val isBankBranche = MapsScreenTabModel(
            merchantTypes = MerchantTypes.IsBankBranches,
            title = mContext.getString(R.string.isbank_branchies)
        )
        val headOfficeTab = MapsScreenTabModel(
            merchantTypes = MerchantTypes.HeadOffice,
            title = mContext.getString(R.string.head_office)
        )
        val hepDeskTab = MapsScreenTabModel(
            merchantTypes = MerchantTypes.CustomerService,
            title = mContext.getString(R.string.customer_service)
        )

        val tabs = listOf(
            agencyTab,
            isBankBranche,
            headOfficeTab,
            hepDeskTab
        )

        _tabs.value = tabs
        // The list always has four entries, so firstOrNull returns agencyTab and the fallback is
        // never used.
        _activeTab.value = tabs.firstOrNull() ?: agencyTab
    }

    fun setPermissionAllowed(isAllowed: Boolean) {
        _isPermissionAllowed.value = isAllowed
    }

    fun setCurrentLocation(location: Location?) {
        _currentLocation.value = location
    }

    fun setSearchedMerchants(searchedMerchants: GetMerchantsByLocationNameResponse) {
        _searchedMerchants.value = searchedMerchants
    }

    fun setActiveTab(selectedTab: TabLayout.Tab) {
        // Tabs are matched by comparing the TabLayout tab's text to the localized titles.
        // Reselecting the active tab does nothing. Text that matches no title also leaves the
        // active tab unchanged.
        if (_activeTab.value?.title == selectedTab.text)
            return

        val foundTab = tabs.value.find { it.title == selectedTab.text }
        foundTab?.let {
            _activeTab.value = it
        }
    }

    fun setSearchIconVisibility(visibility: Int) {
        _searchIconVisibility.value = visibility
    }

    // Merchant koordinatlarını kapsayan alanın orta noktası; eksik değerler 0 kabul edilir.
    fun getCenterOfMarkers(merchants: List<Merchant>?): Pair<Double, Double> {
        // Each extreme is picked separately, so four different merchants may define the box. For
        // example, latitudes 40 and 42 with longitudes 28 and 30 give (41.0, 29.0). A null or
        // empty list gives (0.0, 0.0).
        val northmerchants: Merchant? = merchants?.maxByOrNull { it.latitude ?: 0.0 }
        val southmerchants: Merchant? = merchants?.minByOrNull { it.latitude ?: 0.0 }
        val eastmerchants: Merchant? = merchants?.maxByOrNull { it.longitude ?: 0.0 }
        val westmerchants: Merchant? = merchants?.minByOrNull { it.longitude ?: 0.0 }

        val mapCenterLatitude = ((northmerchants?.latitude ?: 0.0) + (southmerchants?.latitude ?: 0.0)) / 2
        val mapCenterLongitude = ((eastmerchants?.longitude ?: 0.0) + (westmerchants?.longitude ?: 0.0)) / 2

        return Pair(mapCenterLatitude, mapCenterLongitude)
    }

    fun getNearestMerchants(succes : (response: GetNearestMerchantsResponse) -> Unit) {
        val request = GetNearestMerchantsRequest()
        // If setTabs has not run yet, activeTab is null and the request falls back to Agencies.
        request.merhantType = activeTab.value?.merchantTypes ?: MerchantTypes.Agencies

        // Without a known location, the request's latitude and longitude keep whatever defaults
        // GetNearestMerchantsRequest gives them.
        currentLocation.value?.let { location ->
            request.latitude = location.latitude
            request.longitude = location.longitude
        }

        // Each status branch toggles the shared loading indicator on baseViewModel. Only Success
        // reaches the caller's callback.
        locationRepository.getNearestMerchants(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener {
                            // Retrying re-runs the whole method with the same callback, so the
                            // active tab and location are read again at click time.
                            getNearestMerchants(succes)
                        },
                        null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        status.errorBody,
                        View.OnClickListener {
                            // Retry wiring is the same as for Failure, but the server's errorBody
                            // is passed along for display.
                            getNearestMerchants(succes)
                        }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val data = status.data

                    // If Success carries data of any other type, it is dropped silently: succes is
                    // not called, and loading has already been cleared.
                    when (data) {
                        is GetNearestMerchantsResponse -> succes(data)
                    }
                }
            }
        }
    }
}
