/*
 * Implements EgpRepository with a single call: the income-plan annuity details request is passed
 * unchanged to ApiInterface, and the call, with the caller's networkStatus callback, goes to
 * functionOfBaseResponseEnqueueBuilder. The constructor is marked @Inject.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.EgpRepository

import javax.inject.Inject

class EgpRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface): EgpRepository {
    override fun incomePlanAnnuityDetails(
        incomePlanAnnuityDetailsRequest: IncomePlanAnnuityDetailsRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.incomePlanAnnuityDetails(incomePlanAnnuityDetailsRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

}
