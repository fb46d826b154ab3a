/*
 * Hands a sale-control reply to the isSucces lambda and closes the loading dialog. On a response
 * it passes the body, which Retrofit leaves null for non-2xx replies, then dismisses. On failure
 * it dismisses first and passes null, so the lambda gets null in both bad cases.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CiesSaleOnlineControlCallback(private val isSucces: (onlineSaleControlResponse: OnlineSaleControlResponse?) -> Unit,
                                             private val dialog: Dialog) : Callback<OnlineSaleControlResponse> {
    override fun onResponse(
        call: Call<OnlineSaleControlResponse>, response: Response<OnlineSaleControlResponse>
    ) {

        isSucces.invoke(response.body())
        dialog.controlledDismiss()
    }

    override fun onFailure(call: Call<OnlineSaleControlResponse>, t: Throwable) {
        dialog.controlledDismiss()
        isSucces.invoke(null)
    }
}
