/*
 * Drives a search screen that looks up merchant locations by province and county for one merchant
 * type. getIntentParams fixes the merchant type from the launching intent. After that,
 * getProvinces, getCounties and getMerchantsByLocationName each build a request from that type and
 * the current selections, pass it to LocationRepository and react to each NetworkStatus it
 * reports. Province and county results are published through read-only StateFlows, while merchant
 * results go straight to a caller-supplied callback, and loading and failure handling is forwarded
 * to an attached BaseViewModel.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.LocationRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesRequest
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesResponse
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameRequest
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.data.dto.models.location.GetProvincesRequest
import com.zenvano.mobilsube.data.dto.models.location.GetProvincesResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MapsSearchViewModel @Inject constructor(@ApplicationContext private val context: Context, private val locationRepository: LocationRepository) : BaseViewModel(context) {

    /**
     * Ids chosen by the UI, read only when a request is built, so a change affects only later
     * calls and null is sent as it stands.
     */
    var selectedProvinceId: String? = null
    var selectedCountyId: String? = null
    /**
     * Assigned only by getIntentParams; every request method reads it, so that call must come
     * first or the read throws UninitializedPropertyAccessException.
     */
    lateinit var merchant: MerchantTypes private set
    /**
     * Target for loading and error calls; it must be set through setBaseViewModel before any
     * status callback arrives, otherwise the first callback throws.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Starts as null so collectors can tell "not loaded yet" apart from a result; only a
     * successful response of the expected type replaces it.
     */
    private val _mGetCountiesResponse: MutableStateFlow<GetCountiesResponse?> = MutableStateFlow(null)
    val mGetCountiesResponse: StateFlow<GetCountiesResponse?> = _mGetCountiesResponse.asStateFlow()

    private val _mGetProvincesResponse: MutableStateFlow<GetProvincesResponse?> = MutableStateFlow(null)
    val mGetProvincesResponse: StateFlow<GetProvincesResponse?> = _mGetProvincesResponse.asStateFlow()

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Maps the integer extra to a merchant type; for example 2 gives HeadOffice, while a missing
     * extra (default -1) or an unlisted value such as 0 or 4 falls back to Agencies.
     */
    fun getIntentParams(intent: Intent) {
        val type = intent.getIntExtra("MerchantTypes", -1)
        merchant = when (type) {
            1 -> MerchantTypes.IsBankBranches
            2 -> MerchantTypes.HeadOffice
            3 -> MerchantTypes.CustomerService
            else -> MerchantTypes.Agencies
        }
    }

    /**
     * Sends the merchant type plus both selected codes; the result is handed to succes rather than
     * stored, so the caller decides what to display.
     */
    fun getMerchantsByLocationName(succes: (response: GetMerchantsByLocationNameResponse) -> Unit) {
        val request = GetMerchantsByLocationNameRequest()
        request.merhantType = merchant
        request.provinceCode = selectedProvinceId
        request.countyCode = selectedCountyId

        locationRepository.getMerchantsByLocationName(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry listener captures this view model and the same callback, so a
                    // retry rereads the current selections and issues a fresh request.
                    baseViewModel.failureControl(MerchantsRetryListener(this, succes), null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(status.errorBody, MerchantsRetryListener(this, succes))
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // A success whose payload is not the expected response type only clears
                    // loading; succes is not called.
                    val data = status.data as? GetMerchantsByLocationNameResponse
                    if (data != null) {
                        succes(data)
                    }
                }
            }
        }
    }

    /**
     * Filters by merchant type and the selected province; the selected county is not part of this
     * request.
     */
    fun getCounties() {
        val request = GetCountiesRequest()
        request.merhantType = merchant
        request.provinceCode = selectedProvinceId
        locationRepository.getCounties(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(CountiesRetryListener(this), null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(status.errorBody, CountiesRetryListener(this))
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val data = status.data as? GetCountiesResponse
                    if (data != null){
                        // Reassigning an equal response does not notify collectors, since
                        // StateFlow emits only distinct values.
                        _mGetCountiesResponse.value = data
                    }
                }
            }
        }
    }

    /**
     * Needs only the merchant type, so it can run before any province or county is chosen.
     */
    fun getProvinces() {
        val request = GetProvincesRequest()
        request.merhantType = merchant
        locationRepository.getProvinces(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(ProvincesRetryListener(this), null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(status.errorBody, ProvincesRetryListener(this))
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val data = status.data as? GetProvincesResponse
                    if (data != null){
                        _mGetProvincesResponse.value = data
                    }
                }
            }
        }
    }

    /**
     * Keeps a strong reference to the view model, so whatever holds the listener also keeps the
     * view model reachable.
     */
    private class MerchantsRetryListener(private val model: MapsSearchViewModel,
                                         private val succes: (response: GetMerchantsByLocationNameResponse) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            model.getMerchantsByLocationName(succes)
        }
    }

    /**
     * Ignores its argument and reads the response from the status captured at construction; that
     * status must be an Error whose body is a merchants response, or the casts throw.
     */
    private class MerchantsErrorHandler(private val showCustomErrorOnUi: (response: GetMerchantsByLocationNameResponse) -> Unit,
                                        private val status: NetworkStatus<*>) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val response = (status as NetworkStatus.Error).errorBody.body() as GetMerchantsByLocationNameResponse
            showCustomErrorOnUi(response)
        }
    }

    /**
     * Retries with whatever province is selected at click time, not the one used by the failed
     * call.
     */
    private class CountiesRetryListener(private val model: MapsSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            model.getCounties()
        }
    }

    /**
     * Same pattern as the merchants handler, but expects the error body to be a counties response.
     */
    private class CountiesErrorHandler(private val showCustomErrorOnUi: (response: GetCountiesResponse) -> Unit,
                                       private val status: NetworkStatus<*>) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val response = (status as NetworkStatus.Error).errorBody.body() as GetCountiesResponse
            showCustomErrorOnUi(response)
        }
    }

    /**
     * Re-runs getProvinces, which still depends on merchant having been set.
     */
    private class ProvincesRetryListener(private val model: MapsSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            model.getProvinces()
        }
    }

    /**
     * Same pattern again, requiring the captured status to be an Error carrying a provinces
     * response.
     */
    private class ProvincesErrorHandler(private val showCustomErrorOnUi: (response: GetProvincesResponse) -> Unit,
                                       private val status: NetworkStatus<*>) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val response = (status as NetworkStatus.Error).errorBody.body() as GetProvincesResponse
            showCustomErrorOnUi(response)
        }
    }

}
