/*
 * Reduces a termination eligibility check to a flag plus the raw response body for the result
 * lambda.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TerminationControlCallback(private val result: (Boolean, TerminationEligibilityResponse?) -> Unit) : Callback<TerminationEligibilityResponse> {
    override fun onResponse(call: Call<TerminationEligibilityResponse>, response: Response<TerminationEligibilityResponse>) {
        // The flag is true only for a 2xx response whose body has isEligble true. Every other
        // response reports false but still forwards whatever body exists, and onFailure forwards
        // null.
        if (response.isSuccessful) {
            if (response.body()?.isEligble == true) {
                result.invoke(true, response.body())
            } else {
                result.invoke(false, response.body())
            }
        } else {
            result.invoke(false, response.body())
        }
    }

    override fun onFailure(call: Call<TerminationEligibilityResponse>, t: Throwable) {
        result.invoke(false, null)
    }
}
