/*
 * Receives the result of the call that adds or updates the customer's device; both the response
 * and failure handlers return without reading anything.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.Main.AddOrUpdateCustomerDeviceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddUpdateDeviceCallCallback: Callback<AddOrUpdateCustomerDeviceResponse> {
    override fun onResponse(
        call: Call<AddOrUpdateCustomerDeviceResponse>,
        response: Response<AddOrUpdateCustomerDeviceResponse>
    ) {
    }

    override fun onFailure(call: Call<AddOrUpdateCustomerDeviceResponse>, t: Throwable) {

    }
}
