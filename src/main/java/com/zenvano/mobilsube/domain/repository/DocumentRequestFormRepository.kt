/*
 * Declares two document calls, one fetching a consulate letter and one fetching a demand form
 * list. Both return Unit and report their results through a NetworkStatus callback, so callers
 * handle the response inside it.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.document.GetConsulateLetterRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListRequest

interface DocumentRequestFormRepository {

    fun getConsulateLetter(
        getConsulateLetterRequest: GetConsulateLetterRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

    fun getDemandFormList(
        getDemandFormListRequest: GetDemandFormListRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )
}
