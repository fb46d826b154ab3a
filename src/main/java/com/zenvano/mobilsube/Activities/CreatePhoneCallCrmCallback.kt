/*
 * Runs the success lambda only when the information form request succeeds at both the HTTP and
 * body level, then closes the loading dialog.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog

import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreatePhoneCallCrmCallback( val success: () -> Unit,private val loadingDialog : Dialog) :
    Callback<CreateInformationFormResponse> {

    override fun onResponse(
        call: Call<CreateInformationFormResponse>,
        response: Response<CreateInformationFormResponse>
    ) {
        if (response.isSuccessful){

            if (response.body()?.success == true ){
                success.invoke()
            }
        }
        // Dismissal comes after success is invoked; on an HTTP error or a false flag, dismissal is
        // the only thing that happens.
        loadingDialog.dismiss()

    }

    override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
        loadingDialog.dismiss()
    }

}
