/*
 * Retrofit callback for the identity-document save. Any outcome closes the loading dialog. The
 * fragment is asked to validate and then run childIdentityControl only when the HTTP call succeeds
 * and the body reports success.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveIdentityOnBaseCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESChildInfoFragment
) : Callback<OnBaseToDocumentUploadResponse> {
    override fun onResponse(
        call: Call<OnBaseToDocumentUploadResponse>,
        response: Response<OnBaseToDocumentUploadResponse>
    ) {
        // The dialog is dismissed before any checks, so it closes even for error codes, a null
        // body or a false success flag.
        loadingDialog.controlledDismiss()

        if (response.isSuccessful) {
            response.body()?.let { resp ->
                if (resp.success) {
                    // Validation runs before the identity check.
                    fragment.validate()
                    fragment.childIdentityControl()
                }
            }
        }
    }

    /**
     * A transport failure only closes the dialog and calls nothing on the fragment.
     */
    override fun onFailure(call: Call<OnBaseToDocumentUploadResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
