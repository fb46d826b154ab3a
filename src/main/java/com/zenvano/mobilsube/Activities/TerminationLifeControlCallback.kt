/*
 * Turns a TerminationLifeEligibilityResponse into a flag and a message for the result lambda. The
 * activity is used only to read a fallback string resource.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TerminationLifeControlCallback(private val result: (Boolean, String?) -> Unit, private val activity: CreateDemandActivity) :
    Callback<TerminationLifeEligibilityResponse> {
    override fun onResponse(
        call: Call<TerminationLifeEligibilityResponse>,
        response: Response<TerminationLifeEligibilityResponse>,
    ) {
        if (response.isSuccessful) {
            // An eligible result carries a null message. Ineligible or non-2xx responses carry
            // isEligiblityMessage, or R.string.defaul_error_message when the body or message is
            // null.
            if (response.body()?.isEligble == true) {
                result.invoke(true, null)
            } else {
                result.invoke(
                    false,
                    response.body()?.isEligiblityMessage ?: activity.getString(R.string.defaul_error_message),
                )
            }
        } else {
            result.invoke(
                false,
                response.body()?.isEligiblityMessage ?: activity.getString(R.string.defaul_error_message),
            )
        }
    }

    override fun onFailure(call: Call<TerminationLifeEligibilityResponse>, t: Throwable) {
        // A transport failure passes a fixed literal text rather than a string resource.
        result.invoke(
            false,
            "Bir hata oluştu.",
        )
    }
}
