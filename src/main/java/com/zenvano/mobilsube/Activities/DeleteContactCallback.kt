/*
 * Retrofit callback that dismisses the given dialog once a BaseResponse call ends, whether it
 * succeeded, returned an error status or failed outright; the response body is never read.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteContactCallback (private val dialog:Dialog)
    :Callback<BaseResponse>{
    override fun onResponse(
        call: Call<BaseResponse>,
        response: Response<BaseResponse>
    ) {
        dialog.controlledDismiss()
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        dialog.controlledDismiss()
    }
}
