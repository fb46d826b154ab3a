/*
 * Implements DocumentRequestFormRepository, built through its @Inject constructor, by forwarding
 * each request unchanged to ApiInterface. The demand-form list goes through
 * functionOfBaseResponseEnqueueBuilder, while the consulate letter goes through
 * functionOfResponseBodyEnqueueBuilder; both report only to the caller's networkStatus callback.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfResponseBodyEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.document.GetConsulateLetterRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository

import javax.inject.Inject

class DocumentsRequestFormsRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface):
    DocumentRequestFormRepository {
    override fun getDemandFormList(
        getDemandFormListRequest: GetDemandFormListRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getDemandFormList(getDemandFormListRequest)
            .functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun getConsulateLetter(
        getConsulateLetterRequest: GetConsulateLetterRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // This endpoint uses the ResponseBody helper, so what reaches networkStatus follows that
        // helper's handling rather than the BaseResponse handling used for the demand-form list.
        apiInterface.getConsulateLetter(getConsulateLetterRequest)
            .functionOfResponseBodyEnqueueBuilder(networkStatus)
    }
}
