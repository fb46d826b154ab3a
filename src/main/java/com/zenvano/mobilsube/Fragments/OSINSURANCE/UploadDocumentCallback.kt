/*
 * Handles an identity image upload. It closes the loading dialog in both outcomes. For a 2xx
 * response with success set, it passes the returned documentId to the caller's lambda, which
 * records the side in identityList.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadDocumentCallback(
    private val loadingDialog: Dialog,
    private val uploadSucces: (String) -> Unit,
) : Callback<UploadDocumentResponse> {
    override fun onResponse(
        call: Call<UploadDocumentResponse>,
        response: Response<UploadDocumentResponse>,
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful) {
            response.body()?.run {
                if (success) {
                    // The !! throws NullPointerException if success is true but documentId is
                    // null.
                    uploadSucces(this.documentId!!)
                }
            }
        }
    }

    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
        // On failure only the dialog closes, nothing is shown to the user, and the side stays
        // unrecorded.
        loadingDialog.controlledDismiss()
    }

}
