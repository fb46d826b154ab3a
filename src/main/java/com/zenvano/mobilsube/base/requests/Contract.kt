/*
 * Builds a contract-info detail request from a BesModel and a contract-info type, sends it through
 * the shared ApiClient via RequestBuilder, and reports the outcome through exactly one of two
 * callbacks. The success callback receives the parsed response, while the error callback gets no
 * details about what went wrong.
 */
package com.zenvano.mobilsube.base.requests

import android.content.Context
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getContractInfoDetail(
    context: Context,
    pension: BesModel,
    type: BesContractInfoWSTypeEnum,
    succesResponse: (GetContractInfoDetailResponse) -> Unit,
    errorResponse: () -> Unit,
) {
    // `this.type` is needed because the parameter named type shadows the request property; the
    // other fields are copied straight from the pension model.
    val request = GetContractInfoDetailRequest().apply {
        policyId = pension.policyId
        this.type = type
        coverType = pension.coverType
        insrType = pension.insrType
        frequency = pension.regPremFrequency
    }

    // When ApiClient.client is null, call is null and RequestBuilder is skipped, so neither
    // callback ever runs.
    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getContractInfoDetail(request)

    call?.RequestBuilder(
        context,
        object : Callback<GetContractInfoDetailResponse> {
            override fun onResponse(
                call: Call<GetContractInfoDetailResponse>,
                response: Response<GetContractInfoDetailResponse>
            ) {
                val result = response.body()
                // All three checks must pass. For example, an HTTP 200 whose body has success =
                // false still goes to errorResponse.
                if (response.isSuccessful && result != null && result.success) {
                    succesResponse(result)
                } else {
                    errorResponse()
                }
            }

            // Network and conversion failures also end in errorResponse; the Throwable is dropped.
            override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
                errorResponse()
            }
        }
    )
}
