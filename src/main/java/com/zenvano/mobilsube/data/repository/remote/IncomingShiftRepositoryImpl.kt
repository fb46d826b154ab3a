/*
 * Implements IncomingShiftRepository with one pass-through: getTransferOfClaimInformation sends
 * its GetCustomerOfClaimInformationRequest unchanged to the ApiInterface endpoint of the same name
 * and gives the call plus networkStatus to functionOfBaseResponseEnqueueBuilder.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.IncomingShiftRepository

class IncomingShiftRepositoryImpl (private val apiInterface: ApiInterface): IncomingShiftRepository{
    override fun getTransferOfClaimInformation(
        getTransferOfClaimInformationRequest: GetCustomerOfClaimInformationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getTransferOfClaimInformation(getTransferOfClaimInformationRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
