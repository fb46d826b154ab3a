/*
 * Handles the fund-distribution main-page response. A successful body is cached on the application
 * singleton and the onSuccess action runs; in every case the supplied dialog is then closed.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Dialog
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FundDistributionMainPageCallback(
    private val onSuccess: () -> Unit,
    private val dialog: Dialog
) : Callback<GetFundDistributionMainPageResponse> {
    override fun onResponse(
        call: Call<GetFundDistributionMainPageResponse>,
        response: Response<GetFundDistributionMainPageResponse>
    ) {
        if (response.isSuccessful && response.body()?.success!!) {
            MyApplication.instance?.mGetFundDistributionMainPageResponse = response.body()
            onSuccess.invoke()
        }

        // This runs after every response, successful or not, so an unsuccessful reply closes the
        // dialog silently without showing an error or calling onSuccess.
        dialog.controlledDismiss()
    }

    override fun onFailure(call: Call<GetFundDistributionMainPageResponse>, t: Throwable) {
        dialog.controlledDismiss()
    }
}
