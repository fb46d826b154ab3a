/*
 * Passes the body of a successful YTD information reply to onSuccess when its success flag is
 * true. Failed, empty or unsuccessful replies are ignored silently.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YtdInformationCallback(
    private val onSuccess: (GetYtdInformationResponse) -> Unit
) : Callback<GetYtdInformationResponse> {

    override fun onResponse(
        call: Call<GetYtdInformationResponse>,
        response: Response<GetYtdInformationResponse>
    ) {
        if (response.isSuccessful && response.body() != null) {
            if (response.body()?.success == true) {
                onSuccess(response.body()!!)
            }
        }
    }

    /**
     * The caller gets no signal when the request fails.
     */
    override fun onFailure(call: Call<GetYtdInformationResponse>, t: Throwable) {
    }

}
