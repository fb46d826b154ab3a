package com.zenvano.mobilsube.Activities

import android.app.Dialog

import com.zenvano.mobilsube.data.dto.models.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MasakControlCallback(private val loadingDialog: Dialog, private val result : (control: Boolean, msg: String?) -> Unit) :
    Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        loadingDialog.dismiss()
        // Only an explicit false fails; an HTTP error or missing body reports true.
        if (response.body()?.success == false) {
            // message falls back to serverMessage when null.
            result(false,  response.body()?.message ?: response.body()!!.serverMessage)
        }else {
            result(true, null)
        }
    }

    /**
     * On network failure result is never called.
     */
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        loadingDialog.dismiss()
    }

}
