/*
 * Fetches a CRM case by suspending on the IO dispatcher until the Retrofit call finishes and
 * returning the raw response. It creates its ApiInterface from ApiClient.client on every call
 * instead of having one injected.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCrmCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCrmCaseResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.awaitResponse

class CRMCaseNetworkRepository {
    suspend fun getCrmCase(reqCrmCaseRequest: GetCrmCaseRequest): Response<GetCrmCaseResponse>? {
        return withContext(Dispatchers.IO) {
            // A null client yields null. A transport failure makes awaitResponse throw rather than
            // return.
            ApiClient.client?.create(ApiInterface::class.java)?.getCrmCase(reqCrmCaseRequest)
                ?.awaitResponse()
        }
    }
}
