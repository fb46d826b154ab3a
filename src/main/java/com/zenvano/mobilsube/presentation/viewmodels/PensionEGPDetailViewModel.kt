/*
 * Holds the pension the host has chosen and a list of pensions, and loads the income-plan annuity
 * details for the chosen pension's policy number. The host must call setPension and assign
 * baseViewModel before getIncomePlanAnnuityDetails. Without a pension the request is skipped.
 * Otherwise its states go to the borrowed BaseViewModel, and the result is published on
 * incomePlanAnnuityDetailsResponse.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.domain.usecases.EgpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PensionEGPDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val egpUseCase: EgpUseCase
) : BaseViewModel(context) {

    /**
     * Assigned by the host; a request that reaches a loading or error branch throws
     * UninitializedPropertyAccessException without it.
     */
    lateinit var baseViewModel: BaseViewModel

    private val _pension: MutableStateFlow<BesModel?> = MutableStateFlow(null)
    val pension: StateFlow<BesModel?> = _pension.asStateFlow()

    /**
     * Kept as given and only republished; the request below does not read it.
     */
    private val _pensionList: MutableStateFlow<ArrayList<BesModel>?> = MutableStateFlow(null)
    val pensionList: StateFlow<ArrayList<BesModel>?> = _pensionList.asStateFlow()

    private val _incomePlanAnnuityDetailsResponse: MutableStateFlow<IncomePlanAnnuityDetailsResponse?> = MutableStateFlow(null)
    val incomePlanAnnuityDetailsResponse: StateFlow<IncomePlanAnnuityDetailsResponse?> =
        _incomePlanAnnuityDetailsResponse.asStateFlow()

    fun setPension(pension: BesModel) {
        _pension.value = pension
    }

    fun setPensionList(pensionList: ArrayList<BesModel>) {
        _pensionList.value = pensionList
    }

    // The details of the selected pension's income plan
    fun getIncomePlanAnnuityDetails() {
        // With no pension or no policy number, the method returns without a request, a loading
        // indicator or any error dialog.
        val policyNo = _pension.value?.policyNo ?: return
        egpUseCase.getIncomePlanAnnuityDetails(policyNo) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry reads the current pension again, so it follows a pension changed
                    // in the meantime.
                    baseViewModel.failureControl(View.OnClickListener { getIncomePlanAnnuityDetails() })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getIncomePlanAnnuityDetails() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The untyped success data is cast, and another type would throw
                    // ClassCastException.
                    _incomePlanAnnuityDetailsResponse.value = it.data as IncomePlanAnnuityDetailsResponse
                }
            }
        }
    }
}
