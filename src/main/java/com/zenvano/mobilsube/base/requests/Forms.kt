/*
 * Suspend functions that build a demand-form list request for either the BES or the HAYAT product
 * and await the raw Retrofit response. Nothing is cached or interpreted here. Callers must check
 * isSuccessful and the body themselves, and must handle null, which is returned when
 * ApiClient.client is null.
 */
package com.zenvano.mobilsube.base.requests

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.DemandFormTypeEnum
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun getBesDemandFormListWithCoroutine(policyNo: String?): Response<GetDemandFormListResponse>? {

    val request = GetDemandFormListRequest().apply {
        demandFormType = DemandFormTypeEnum.BES
        this.policyNo = policyNo
    }

    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getDemandFormList(request)

    // awaitResponse suspends until the server answers; on a network failure it throws instead of
    // returning.
    return call?.awaitResponse()
}

suspend fun getHayatDemandFormListWithCoroutine(insuranceModel: Hayat): Response<GetDemandFormListResponse>? {

    val request = GetDemandFormListRequest().apply {
        demandFormType = DemandFormTypeEnum.HAYAT
        // Missing numbers are sent as "0". For example, grp = null and pol = 1234 give hayatGrup
        // "0" and hayatPolice "1234".
        hayatGrup = (insuranceModel.grp ?: 0).toString()
        hayatPolice = (insuranceModel.pol ?: 0).toString()
        merkezKibris = (insuranceModel.grupHayatSozlesmesi?.merkezKibris ?: 0).toString()
    }

    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getDemandFormList(request)

    return call?.awaitResponse()
}
