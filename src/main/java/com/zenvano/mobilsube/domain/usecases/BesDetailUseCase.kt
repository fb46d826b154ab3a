/*
 * Builds a pension saving detail request from a BesModel and hands it to the repository, which
 * reports progress and results through the supplied networkStatus callback; this class keeps no
 * state of its own.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.domain.repository.SavingDetailRepository

import javax.inject.Inject

class BesDetailUseCase @Inject constructor(private val savingDetailRepository: SavingDetailRepository) {

    fun getPensionSavingDetail(
        pension: BesModel,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Copies the six identifying fields one to one from the model, so any field that is null
        // in the model is sent as null.
        val request = GetPensionSavingDetailRequest().apply {
            policyId = pension.policyId
            policyNo = pension.policyNo
            insrType = pension.insrType
            masterPolicyNo = pension.masterPolicyNo
            source = pension.source
            root = pension.root
        }
        savingDetailRepository.getPensionSavingDetail(request = request, networkStatus)
    }
}
