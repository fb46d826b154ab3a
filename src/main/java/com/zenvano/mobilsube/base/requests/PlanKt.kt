/*
 * Fetches the annuity details of an income plan for one policy number through the user-token API
 * client.
 */
@file:JvmName("PlanKt")

package com.zenvano.mobilsube.base.requests

import com.zenvano.mobilsube.ApiModels.request.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun incomePlanAnnuityDetails(policyNo: String?): Response<IncomePlanAnnuityDetailsResponse>? {
    val request = IncomePlanAnnuityDetailsRequest()
    request.policyNo = policyNo
    // Returns null only if getClient yields null. HTTP error codes still come back as a Response,
    // while network failures are thrown from awaitResponse.
    return ApiClient.getClient()?.create(ApiInterface::class.java)?.incomePlanAnnuityDetails(request)?.awaitResponse()
}
