/*
 * A callback for saveFlag's consent registration that ignores both outcomes, so nothing reports
 * whether the flag was stored.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveFlagCallback : Callback<PersonQuestionRegisterResponse>{
    override fun onFailure(
        call: Call<PersonQuestionRegisterResponse>,
        t: Throwable
    ) {
    }

    override fun onResponse(
        call: Call<PersonQuestionRegisterResponse>,
        response: Response<PersonQuestionRegisterResponse>
    ) {
    }

}
