/*
 * Holds the network calls shared by the termination repositories: fetching a customer's
 * bank-account list and creating a payment-stop case. Each call creates a fresh ApiInterface proxy
 * from ApiClient.client, then suspends on the Retrofit call inside Dispatchers.IO.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

open class TerminationNetworkBaseRepository {

    suspend fun getBankAccountList(reqBankAccount: LeavePersuasionGetBankAccountRequest): LeavePersuasionGetBankAccountResponse? {
        return withContext(Dispatchers.IO) {
            val ai = ApiClient.client?.create(ApiInterface::class.java)
            // If ApiClient.client is null, the safe calls skip the request and the method returns
            // null.
            ai?.getBankAccountList(reqBankAccount)?.await()
        }
    }

    suspend fun createPaymenStopCase(reqModel: CreatePaymentStopCaseRequestModel): CreatePaymentStopCaseResponseModel?{
        return withContext(Dispatchers.IO) {
            val ai = ApiClient.client?.create(ApiInterface::class.java)
            val call =  ai?.createPaymentStopCase(reqModel)
            // Retrofit's await throws HttpException on a non-success response, so null here means
            // no client.
            call?.await()
        }
    }
}
