/*
 * Closes the dialog and calls result once the sale information request ends, whether it succeeded,
 * returned an error status or failed on the network. The caller therefore cannot tell these
 * outcomes apart.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SaleInformationRequestCallback(
    private val dialog: Dialog,
    private val result: () -> Unit,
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
