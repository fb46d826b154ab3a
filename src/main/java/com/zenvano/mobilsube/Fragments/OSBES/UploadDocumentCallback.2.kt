/*
 * Handles the response to a Retrofit document upload: the loading dialog is closed on every
 * outcome, and the document id is passed to the supplied lambda only when the HTTP call succeeds
 * and the body reports success.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadDocumentCallback(private val loadingDialog: Dialog,
                             private val uploadSucces:(String)-> Unit):
    Callback<UploadDocumentResponse>{

    override fun onResponse(
        call: Call<UploadDocumentResponse>,
        response: Response<UploadDocumentResponse>
    ) {
        loadingDialog.controlledDismiss()
        if(response.isSuccessful)
            response.body()?.apply {
                if(success)
                    // A null documentId here throws a NullPointerException.
                    uploadSucces.invoke(response.body()!!.documentId!!)}
    }

    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
        // On network or conversion failure, no callback is invoked.
        loadingDialog.controlledDismiss()
    }
}
