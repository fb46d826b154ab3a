/*
 * Retrofit callback for a document upload. It closes the loading dialog and passes the returned
 * document id to the supplied lambda only when both the HTTP status and the body's success flag
 * are positive.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadDocumentCallback(
    private val loadingDialog: Dialog,
    private val uploadSucces: (String) -> Unit
) : Callback<UploadDocumentResponse> {
    override fun onResponse(
        call: Call<UploadDocumentResponse>,
        response: Response<UploadDocumentResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful){
            response.body()?.let {
                if (it.success)
                    // The lambda receives the server's documentId and is called at most once per
                    // response.
                    uploadSucces(it.documentId!!)
            }
        }
    }

    /**
     * On failure the lambda is never invoked, so the caller gets no signal beyond the closed
     * dialog.
     */
    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
