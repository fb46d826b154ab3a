/*
 * Holds the payment summary that arrives as JSON, loads the customer's saved credit cards, keeps
 * the card the user picks, and pays the summary's contributions with it. The host assigns
 * baseViewModel directly before getCreditCardsOnPid, which reports its states there. Payment
 * reports only through its own success and failure callbacks and needs setPaymentSummary to have
 * run first.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayRegularContributionResponse
import com.zenvano.mobilsube.domain.model.PaymentSummaryModel
import com.zenvano.mobilsube.domain.usecases.PaymentUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaymentSummaryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val puc: PaymentUseCase
) : BaseViewModel(context) {

    /**
     * Assigned by the host. getCreditCardsOnPid throws UninitializedPropertyAccessException
     * without it, but payRegularContribution never touches it.
     */
    lateinit var baseViewModel: BaseViewModel

    private val _paymentSummary: MutableStateFlow<PaymentSummaryModel?> = MutableStateFlow(null)
    val paymentSummary: StateFlow<PaymentSummaryModel?> = _paymentSummary.asStateFlow()

    private val _creditCards: MutableStateFlow<GetCreditCardsResponse?> = MutableStateFlow(null)
    val creditCards: StateFlow<GetCreditCardsResponse?> = _creditCards.asStateFlow()

    /**
     * Null until setSelectedCreditCard runs; outside code can read it but not change it directly.
     */
    var selectedCreditCard: CreditCard? = null
        private set

    // The summary comes as the JSON PayListActivity passes on
    fun setPaymentSummary(json: String) {
        // Gson throws JsonSyntaxException on malformed JSON, so the stored summary stays as it
        // was.
        _paymentSummary.value = Gson().fromJson(json, PaymentSummaryModel::class.java)
    }

    fun setSelectedCreditCard(card: CreditCard) {
        selectedCreditCard = card
    }

    fun getCreditCardsOnPid() {
        puc.getCreditCardsOnPid {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getCreditCardsOnPid() })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getCreditCardsOnPid() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The untyped success data is cast, and another type would throw
                    // ClassCastException.
                    _creditCards.value = it.data as GetCreditCardsResponse
                }
            }
        }
    }

    // Every due contribution of the summary is paid, for its open amount, with the selected card
    fun payRegularContribution(success: (PayRegularContributionResponse) -> Unit, failure: () -> Unit) {
        // Without a summary the method returns at once, and neither callback is called.
        val summary = _paymentSummary.value ?: return
        // One Payment per summary entry, in the same order. Two entries with open amounts 100 and
        // 250 give two payments of 100 and 250, each with its own currency and due date.
        val payments = summary.summaryList.map { premium ->
            Payment().apply {
                amount = premium.openAmount
                currency = premium.currency
                dueDate = premium.dueDate
            }
        }
        // Missing values are sent as 0L, "" and 0, and with no card selected the card id goes as
        // 0L. The request is still made in those cases.
        puc.payRegularContribution(
            summary.pension.policyId ?: 0L,
            summary.pension.policyNo ?: "",
            summary.pension.insrType ?: 0,
            selectedCreditCard?.cardId ?: 0L,
            payments
        ) {
            // No loading indicator is shown. Failure and Error both end in failure() with no
            // detail, and no error dialog is shown.
            when (it) {
                is NetworkStatus.Loading -> {}
                is NetworkStatus.Success -> success(it.data as PayRegularContributionResponse)
                else -> failure()
            }
        }
    }
}
