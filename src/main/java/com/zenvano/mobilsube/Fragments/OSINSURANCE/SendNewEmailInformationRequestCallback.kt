/*
 * Retrofit callback that ignores both outcomes, for requests whose result needs no handling.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.data.dto.models.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendNewEmailInformationRequestCallback: Callback<BaseResponse> {

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {

    }

}
