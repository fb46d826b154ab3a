/*
 * Declares one transfer-of-claim information query that takes a
 * GetCustomerOfClaimInformationRequest, with the outcome passed to a NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationRequest

interface IncomingShiftRepository {
    fun getTransferOfClaimInformation(
        getTransferOfClaimInformationRequest: GetCustomerOfClaimInformationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )
}
