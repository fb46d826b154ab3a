/*
 * Callback for the identity document save on the personal information step. The loader closes
 * before any check, so it closes on every outcome. The form is revalidated before
 * identityController runs.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only a 2xx response with success == true revalidates and then reruns identityController. Any
 * other outcome just closes the loader.
 */
internal class PersonalInformationSaveIdentityCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESPersonalInformation,
) : Callback<OnBaseToDocumentUploadResponse> {

    override fun onResponse(
        call: Call<OnBaseToDocumentUploadResponse>,
        response: Response<OnBaseToDocumentUploadResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful) {
            // A null body fails this check and counts as an unsuccessful save.
            if (response.body()?.success == true) {
                fragment.validate()
                fragment.identityController()
            }
        }
    }

    override fun onFailure(call: Call<OnBaseToDocumentUploadResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
