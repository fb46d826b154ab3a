/*
 * Handles the KPS address lookup reply by closing the loading dialog first and then passing the
 * returned MainAddress, or null, to the address lambda.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.MainAddress

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressKpsCallback(private val loading : Dialog, private val address: (MainAddress?) ->Unit) : Callback<GetKPSAddressResponse> {

    override fun onResponse(call: Call<GetKPSAddressResponse>, response: Response<GetKPSAddressResponse>) {
        loading.controlledDismiss()
        // Both the HTTP status and the body's success flag must hold; a missing body or a false
        // flag yields null.
        if (response.isSuccessful && response.body()?.success == true) {
            address(response.body()?.address)
        } else {
            address(null)
        }
    }

    /**
     * On a network failure the address lambda is never called, so the caller gets no result.
     */
    override fun onFailure(call: Call<GetKPSAddressResponse>, t: Throwable) {
        loading.controlledDismiss()
    }
}
