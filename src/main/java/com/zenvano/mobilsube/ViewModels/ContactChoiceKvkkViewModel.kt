/*
 * Requests the IVT KVKK info from the customer profile repository and publishes the result through
 * a StateFlow, sending loading, failure and error feedback to a separately supplied BaseViewModel.
 * setBaseViewModel must run before getKvkkInfo, because every status branch uses that lateinit
 * field, and an unset field throws UninitializedPropertyAccessException.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactChoiceKvkkViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository
) : BaseViewModel(context) {

    /**
     * Receives the loading and error handling instead of this instance's own inherited
     * BaseViewModel members.
     */
    private lateinit var baseViewModel: BaseViewModel

    fun setBaseViewModel(vm: BaseViewModel) {
        baseViewModel = vm
    }

    /**
     * Stays null until a successful response is parsed, so collectors should treat null as not
     * loaded yet.
     */
    private val _ivtKvkkInfo = MutableStateFlow<IVTKVKKInfo?>(null)
    val ivtKvkkInfo: StateFlow<IVTKVKKInfo?> = _ivtKvkkInfo.asStateFlow()

    fun getKvkkInfo() {
        val reqData = CustomerProfileGetDataRequest()
        reqData.type = CustomerProfileGetInfoType.IVTKVKKInfo
        customerProfileNetworkRepository.getCustomerProfileGetData(reqData) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry action runs the whole request again with a fresh request object.
                    baseViewModel.failureControl({ getKvkkInfo() }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getKvkkInfo() })
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // If the data is not a CustomerProfileGetDataResponse, the safe cast yields
                    // null and the flow keeps its previous value.
                    val resp = it.data as? CustomerProfileGetDataResponse
                    resp?.let { response ->
                        _ivtKvkkInfo.value = response.ivtkvkkInfo
                    }
                }
            }
        }
    }
}
