/*
 * Starts the non-life termination process through the shared ApiClient on the IO dispatcher, and
 * inherits the bank-account and payment-stop calls.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

class TerminationNetworkRepository : TerminationNetworkBaseRepository() {

    suspend fun terminationStartProcess(reqModel: TerminationStartProcessRequestModel): TerminationStartProcessResponseModel? {
        return withContext(Dispatchers.IO) {
            val ai = ApiClient.client?.create(ApiInterface::class.java)
            val call = ai?.terminationStartProcess(reqModel)
            // Yields null when ApiClient.client is null, because no request is sent.
            call?.await()
        }
    }
}
