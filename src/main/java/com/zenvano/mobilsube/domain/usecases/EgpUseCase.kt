/*
 * Wraps a single policy number in an income plan annuity details request and forwards it, together
 * with the caller's callback, unchanged to the repository.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.domain.repository.EgpRepository

import javax.inject.Inject

class EgpUseCase @Inject constructor(private val egpRepository: EgpRepository) {

    fun getIncomePlanAnnuityDetails(
        policyNo: String,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {

        val request = IncomePlanAnnuityDetailsRequest().apply {
            this.policyNo = policyNo
        }

        egpRepository.incomePlanAnnuityDetails(request = request, networkStatus)
    }
}
