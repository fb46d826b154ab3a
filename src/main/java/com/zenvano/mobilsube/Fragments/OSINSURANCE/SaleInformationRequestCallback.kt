/*
 * Retrofit callback that dismisses the given loading dialog when the request finishes, whether it
 * succeeded or failed, without reading the response body.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaleInformationRequestCallback(private val dialog: Dialog) : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        controlledDismiss(dialog)
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        controlledDismiss(dialog)
    }
}
