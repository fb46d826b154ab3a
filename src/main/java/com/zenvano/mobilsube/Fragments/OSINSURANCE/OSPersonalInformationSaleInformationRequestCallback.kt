/*
 * Closes the dialog and calls result() exactly once, whether the call succeeds, returns an error
 * status or fails on the network, so the caller goes on regardless of the outcome; the body is
 * ignored.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationSaleInformationRequestCallback(
    private val dialog: Dialog,
    private val result: () -> Unit
) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        dialog.controlledDismiss()
        result()
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        dialog.controlledDismiss()
        result()
    }
}
