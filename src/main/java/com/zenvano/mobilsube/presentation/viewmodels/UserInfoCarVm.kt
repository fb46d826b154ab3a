/*
 * Holds the customer card info, which is either set by the host or loaded through the customer
 * card use case. The host must supply its BaseViewModel through setBaseViewModel before
 * getCustomerCard. Loading and error states go there, and Failure and Error offer a retry of the
 * load.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerCardInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.domain.usecases.CustomerCardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UserInfoCarVm @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerCardUseCase: CustomerCardUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(context) {

    /**
     * lateinit: a load before setBaseViewModel throws UninitializedPropertyAccessException on its
     * first state.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Null until set by the host or loaded.
     */
    private val _customerCardInfo: MutableStateFlow<CustomerCardInfo?> = MutableStateFlow(null)
    val customerCardInfo: StateFlow<CustomerCardInfo?> = _customerCardInfo.asStateFlow()

    fun setCustomerCardInfo(info: CustomerCardInfo) {
        _customerCardInfo.value = info
    }

    /**
     * If the successful response has no card info, the let is skipped and the value held before is
     * kept, rather than being cleared. The untyped data is cast first, which throws
     * ClassCastException for another type.
     */
    fun getCustomerCard() {
        customerCardUseCase.getCustomerCardInfo {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getCustomerCard() })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getCustomerCard() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as CustomerProfileGetDataResponse).customerCardInfo?.let { info -> setCustomerCardInfo(info) }
                }
            }
        }
    }
}
