/*
 * Callback for a person question register request whose handlers are both empty. The response and
 * any failure are received and dropped without effect.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SaveFlagCallback : Callback<PersonQuestionRegisterResponse> {
    override fun onResponse(
        call: Call<PersonQuestionRegisterResponse>,
        response: Response<PersonQuestionRegisterResponse>,
    ) {
    }

    override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
    }
}
