/*
 * Handles the agency lookup reply. On success it writes the requested product id onto the response
 * and stores the response as JSON in the application under the ARACI came-with-data key. The
 * dialog is closed whatever the outcome.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyResponse
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AgencyCodeCallback(val dialog : Dialog ,val productId : Int?) : Callback<OnlineSaleAgencyResponse> {

    override fun onResponse(call: Call<OnlineSaleAgencyResponse>, response: Response<OnlineSaleAgencyResponse>) {
        if(response.isSuccessful && response.body()?.success == true) {

            // apply returns the body itself, so the productId set here is carried into the
            // serialized JSON; the safe call skips a null body.
            val onlineSaleAgencyResponse = response.body().apply {
                this?.psProductId = productId
            }

            onlineSaleAgencyResponse?.let {

                MyApplication.instance?.setCameWithData(CameWithDataEnum.ARACI, Gson().toJson(it))

            }

        }

        dialog.controlledDismiss()

    }

    override fun onFailure(call: Call<OnlineSaleAgencyResponse>, t: Throwable) {
        dialog.controlledDismiss()
    }
}
