/*
 * Sends life-policy termination calls: creating a use-debt case and starting the termination
 * process, plus the inherited bank-account and payment-stop calls. Each method builds an
 * ApiInterface proxy from the shared ApiClient.client and awaits the Retrofit call on the IO
 * dispatcher.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.data.dto.models.CrmCase.CrmCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeCreateUseDebtCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

class TerminationLifeNetworkRepository : TerminationNetworkBaseRepository() {

    suspend fun createUseDebtCase(requestModel: LeavePersuasionLifeCreateUseDebtCaseRequest): CrmCaseResponse{
        return withContext(Dispatchers.IO) {
            val ai = ApiClient.client?.create(ApiInterface::class.java)
            val call =  ai?.setCreateUseDebtCase(requestModel)
            // Unlike the base class, a null client or call throws NullPointerException here
            // instead of returning null, so callers get either a response or an exception.
            call!!.await()
        }
    }


    suspend fun terminationStartProcess(reqModel: TerminationLifeStartProcessRequestModel): TerminationStartProcessResponseModel{
        return withContext(Dispatchers.IO) {
            val ai = ApiClient.client?.create(ApiInterface::class.java)
            val call =  ai?.setLifeTerminationStartProcess(reqModel)
            call!!.await()
        }
    }
}
