/*
 * Receives the reply to a person question registration request and does nothing with it. Both a
 * response and a failure are ignored, so the request is fire and forget.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivitySaveFlagCallback : Callback<PersonQuestionRegisterResponse> {
    override fun onResponse(
        call: Call<PersonQuestionRegisterResponse?>,
        response: Response<PersonQuestionRegisterResponse?>,
    ) {
    }

    override fun onFailure(
        call: Call<PersonQuestionRegisterResponse?>,
        t: Throwable,
    ) {
    }
}
