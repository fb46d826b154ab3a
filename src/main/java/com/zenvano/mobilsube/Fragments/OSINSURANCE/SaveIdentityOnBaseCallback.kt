/*
 * Handles the result of saveIdentityOnBase. The loading dialog closes in both outcomes. Only a 2xx
 * response whose body reports success runs validate and then identityController, which checks the
 * identity documents again.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveIdentityOnBaseCallback(
    private val loadingDialog: Dialog,
    private val personalInformation: OSPersonalInformation
) : Callback<OnBaseToDocumentUploadResponse> {
    override fun onFailure(
        call: Call<OnBaseToDocumentUploadResponse>,
        t: Throwable
    ) {
        loadingDialog.controlledDismiss()
    }

    override fun onResponse(
        call: Call<OnBaseToDocumentUploadResponse>,
        response: Response<OnBaseToDocumentUploadResponse>,
    ) {
        loadingDialog.controlledDismiss()
        // A failed call, a non-2xx code, an empty body or success false changes nothing else, and
        // the upload form stays as it is.
        if(response.isSuccessful) {
            val res = response.body()
            if(res != null) {
                if(res.success) {
                    personalInformation.validate()
                    personalInformation.identityController()
                }
            }
        }
    }

}
