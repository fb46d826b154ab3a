/*
 * Stores the fund distribution main page response on the application instance and then runs the
 * success action. The given dialog is closed whatever the outcome.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Dialog
import com.zenvano.mobilsube.ApiModels.response.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionFundDistributionMainPageCallback(
    private val onSuccess:()->Unit,
    private val dialog: Dialog
) : Callback<GetFundDistributionMainPageResponse> {

    override fun onResponse(
        call: Call<GetFundDistributionMainPageResponse>,
        response: Response<GetFundDistributionMainPageResponse>
    ) {
        if (response.isSuccessful && response.body()?.success!!) {
            // The data is stored before onSuccess so the action can read it, and nothing is stored
            // if getInstance returns null.
            MyApplication.getInstance()?.mGetFundDistributionMainPageResponse = response.body()
            onSuccess()
        }
        // The dialog closes on every reply, and a rejected reply shows no error.
        dialog.controlledDismiss()
    }

    override fun onFailure(
        call: Call<GetFundDistributionMainPageResponse>,
        t: Throwable
    ) {
        dialog.controlledDismiss()
    }
}
