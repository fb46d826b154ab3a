/*
 * Decides from a document query whether the fragment must show the identity upload step. The
 * decision is written into the fragment's flag and visibility, and the form is then revalidated.
 * Any outcome other than a successful query with no ids clears the requirement.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class IdentityControllerCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESPersonalInformation,
) : Callback<GetDocumentQueryOfIdsResponse> {

    override fun onResponse(
        call: Call<GetDocumentQueryOfIdsResponse>,
        response: Response<GetDocumentQueryOfIdsResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful) {
            // An identity upload is needed only when the query succeeds but no document ids exist
            if (response.body()?.success == true && response.body()?.onbaseIds.isNullOrEmpty()) {
                fragment.doesUserNeedToUploadIdentity = true
                fragment.identityVisibilityControl(true)
            } else {
                // Reached when success is false or null, or when ids exist. For example, success
                // true with one id clears the flag and hides the section.
                fragment.doesUserNeedToUploadIdentity = false
                fragment.identityVisibilityControl(false)
            }
            fragment.validate()
        } else {
            // HTTP error statuses are treated the same as having documents.
            fragment.doesUserNeedToUploadIdentity = false
            fragment.identityVisibilityControl(false)
            fragment.validate()
        }
    }

    override fun onFailure(call: Call<GetDocumentQueryOfIdsResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
        // A network failure also clears the requirement, but validate is not called on this path.
        fragment.doesUserNeedToUploadIdentity = false
        fragment.identityVisibilityControl(false)
    }
}
