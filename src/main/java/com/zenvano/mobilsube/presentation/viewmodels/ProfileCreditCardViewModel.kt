/*
 * Shows the customer's credit card payment info and deletes a card. The info comes either from the
 * host through setCreditCardInfo or from getPaymentInfo, and the later write replaces the earlier
 * one. Both requests report loading and errors to the borrowed BaseViewModel, which must be set
 * first. A completed deletion is sent as a one-time event on isDeleteSuccesfull rather than as
 * state.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.domain.usecases.ProfileCreditCardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileCreditCardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val useCase: ProfileCreditCardUseCase
) : BaseViewModel(context) {

    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Null until set or loaded; written by both setCreditCardInfo and getPaymentInfo.
     */
    private val _creditCardPaymentInfo: MutableStateFlow<CreditCardPaymentInfo?> = MutableStateFlow(null)
    val creditCardPaymentInfo: StateFlow<CreditCardPaymentInfo?> = _creditCardPaymentInfo.asStateFlow()

    // One event per deletion, so the success sheet is not shown again when the screen returns
    private val _isDeleteSuccesfull = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * With no replay, a deletion that completes while nothing is collecting is not delivered
     * later. The one-slot buffer lets tryEmit succeed without suspending while a collector is
     * active.
     */
    val isDeleteSuccesfull: SharedFlow<Boolean> = _isDeleteSuccesfull.asSharedFlow()

    fun setCreditCardInfo(info: CreditCardPaymentInfo) {
        _creditCardPaymentInfo.value = info
    }

    fun getPaymentInfo() {
        useCase.getPaymentInfo {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getPaymentInfo() })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getPaymentInfo() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The untyped data is cast to the profile response, which throws
                    // ClassCastException for another type. A response without card info sets the
                    // value to null.
                    _creditCardPaymentInfo.value = (it.data as CustomerProfileGetDataResponse).creditCardInfo
                }
            }
        }
    }

    /**
     * The card id goes to the use case as given, even when it is null, and a retry deletes the
     * same id.
     */
    fun deleteCreditCard(cardId: Long?) {
        useCase.deleteCreditCard(cardId) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { deleteCreditCard(cardId) })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { deleteCreditCard(cardId) })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The result of tryEmit is ignored. If the buffer is still full from an
                    // earlier event that has not been collected, this event is dropped.
                    _isDeleteSuccesfull.tryEmit(true)
                }
            }
        }
    }
}
