/*
 * Wraps a policy id in a claim-information request and forwards it, with the caller's callback, to
 * the repository's transfer-of-claim call.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationRequest
import com.zenvano.mobilsube.domain.repository.IncomingShiftRepository

import javax.inject.Inject

class IncomingShiftUseCase @Inject constructor(private val repository: IncomingShiftRepository) {

    fun getTransferOfClaimInformation(
        policyId: Long,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        val request = GetCustomerOfClaimInformationRequest().apply {
            this.policyId = policyId
        }
        repository.getTransferOfClaimInformation(request, networkStatus)
    }
}
