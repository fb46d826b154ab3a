/*
 * Reports the progress of a contract info request through one callback. Loading is sent
 * synchronously before the call is enqueued. Retrofit's callback then sends exactly one of
 * Success, Error or Failure.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractInfoNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {
    fun getContractInfo(getContractInfoDetailRequest: GetContractInfoDetailRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        networkStatus(NetworkStatus.Loading)
        apiInterface.getContractInfoDetail(getContractInfoDetailRequest).enqueue(object : Callback<GetContractInfoDetailResponse> {
            override fun onResponse(call: Call<GetContractInfoDetailResponse>, response: Response<GetContractInfoDetailResponse>) {
                // Success needs both a 2xx status and a body whose success flag is true. For
                // example, a 200 response with success false goes to Error along with the whole
                // response.
                if (response.isSuccessful && response.body()?.success == true)
                    networkStatus(NetworkStatus.Success(response.body()))
                else
                    networkStatus(NetworkStatus.Error(response))
            }

            override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
                // A null message is sent as the text "null", because toString is called on it.
                networkStatus(NetworkStatus.Failure(t.message.toString()))
            }
        })
    }
}
