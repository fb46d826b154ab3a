/*
 * Loads claim-transfer details for a policy through IncomingShiftUseCase and publishes the title,
 * formatted amount and processing time as StateFlows backed by SavedStateHandle, so the values
 * survive process recreation. Each network status from the use case callback is routed to a
 * separate BaseViewModel for loading, error and failure handling. That BaseViewModel must be
 * supplied through setBaseViewModel before getIncomeShiftInformation runs, or the first callback
 * fails on the uninitialized lateinit field.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationResponse
import com.zenvano.mobilsube.domain.usecases.IncomingShiftUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class IncomingShiftViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,

    private val useCase: IncomingShiftUseCase,
) : BaseViewModel(context) {
    private lateinit var baseViewModel : BaseViewModel
    private val KEY_TITLE = "KEY_TITLE"

    private val KEY_ASSIGNMENT_AMOUNT = "KEY_ASSIGNMENT_AMOUNT"

    private val KEY_PROCESSING_TIME = "KEY_PROCESSING_TIME"

    // UI için gerekli state'ler
    val title = savedStateHandle.getStateFlow(KEY_TITLE, "")
    /**
     * Stays empty until a successful response arrives; if the response amount is null, the safe
     * call stores null here.
     */
    val assignmentAmount = savedStateHandle.getStateFlow(KEY_ASSIGNMENT_AMOUNT,"")
    val processingTime = savedStateHandle.getStateFlow(KEY_PROCESSING_TIME,"")

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun getIncomeShiftInformation(policyId:Long) {
        useCase.getTransferOfClaimInformation(policyId) {
            // Every branch updates the loading state first, and the error and failure retry
            // listeners call this method again with the same policyId.
            when(it){
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as?GetCustomerOfClaimInformationResponse)?.let { response ->
                        savedStateHandle[KEY_PROCESSING_TIME] = response.processingShortTime
                        savedStateHandle[KEY_ASSIGNMENT_AMOUNT] = response.assignmentAmount?.formatAsTurkishLira()
                        savedStateHandle[KEY_TITLE] = response.title
                    }
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    // Tekrar dene: aynı poliçe için isteği yeniden gönderir
                    baseViewModel.errorControl((it).errorBody, View.OnClickListener { getIncomeShiftInformation(policyId) })
                }
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getIncomeShiftInformation(policyId) },null)
                }
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }
            }
        }
    }

    /**
     * Keeps only digits and dots, splits at the dots, truncates or zero-pads the decimals to two
     * digits, and groups the integer part by threes with dots. For example, "1234567.5" becomes
     * "1.234.567,50 TL".
     */
    fun String.formatAsTurkishLira(): String {
        return try {
            // Sadece sayı ve ayıracı kalsın
            val cleanNumber = this.replace(Regex("[^0-9.]"), "")

            // Tam ve ondalık kısımlara ayıralım
            val parts = cleanNumber.split(".")
            val integerPart = parts[0]
            // Anything after a second dot is dropped, so "1.2.3" gives "1,20 TL".
            val decimalPart = if (parts.size > 1) parts[1].take(2).padEnd(2, '0') else "00"

            // Binlik ayraçlarını manuel olarak ekleyelim
            val formattedInteger = integerPart.reversed().chunked(3).joinToString(".").reversed()

            // Sonucu formatlayalım
            "$formattedInteger,$decimalPart TL"
        } catch (e: Exception) {
            "0,00 TL" // Hata durumunda
        }
    }
}
