/*
 * Passes a successful YTD information reply to the given lambda. A rejected reply, an empty body
 * or a network failure never reaches it, and nothing is shown.
 */
package com.zenvano.mobilsube.Adapters

import com.zenvano.mobilsube.ApiModels.response.GetYtdInformationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionYtdInformationCallback(
    private val onSuccess: (GetYtdInformationResponse) -> Unit
) : Callback<GetYtdInformationResponse> {

    override fun onResponse(
        call: Call<GetYtdInformationResponse>,
        response: Response<GetYtdInformationResponse>
    ) {
        if (response.isSuccessful && response.body() != null) {
            // The body was checked for null just above, so the !! below operates on a non-null
            // value.
            if (response.body()?.success == true){
                onSuccess(response.body()!!)
            }
        }
    }

    override fun onFailure(call: Call<GetYtdInformationResponse>, t: Throwable) {

    }
}
