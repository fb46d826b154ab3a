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
        // An explicit false or an HTTP error fails; a missing body on success reports true.
        if (!response.isSuccessful || response.body()?.success == false) {
            // message falls back to serverMessage when null.
            result(false,  response.body()?.message ?: response.body()?.serverMessage)
        }else {
            result(true, null)
        }
    }

    /**
     * On network failure result is called with false and the error message.
     */
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        loadingDialog.dismiss()
        result(false, t.message)
    }

}
