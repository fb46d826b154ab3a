/*
 * Forwards the parsed termination category body to the result lambda. The lambda gets null both on
 * transport failure and for any response without a body, so callers cannot tell the two cases
 * apart.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.Insurance.GetTerminationCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTerminationCategoryCallback(private val result: (GetTerminationCategoryResponse?) -> Unit) : Callback<GetTerminationCategoryResponse> {
    override fun onResponse(call: Call<GetTerminationCategoryResponse>, response: Response<GetTerminationCategoryResponse>) {
        result.invoke(response.body())
    }

    override fun onFailure(call: Call<GetTerminationCategoryResponse>, t: Throwable) {
        result.invoke(null)
    }
}
