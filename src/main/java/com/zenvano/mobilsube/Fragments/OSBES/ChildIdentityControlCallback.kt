/*
 * Checks whether identity documents are already on record for the child and tells the fragment
 * whether it must ask for an upload. On a successful body, an empty or missing onbaseIds list
 * turns the upload section on, while any stored id, or a body with success not true, turns it off.
 * The fragment is re-validated only after a successful HTTP response. Network failures hide the
 * upload section without re-validating.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChildIdentityControlCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESChildInfoFragment
) : Callback<GetDocumentQueryOfIdsResponse> {
    override fun onResponse(
        call: Call<GetDocumentQueryOfIdsResponse>,
        response: Response<GetDocumentQueryOfIdsResponse>
    ) {
        // Dismissed first, so the loading dialog closes whatever the outcome.
        loadingDialog.controlledDismiss()

        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                // isNullOrEmpty treats both a missing list and an empty one as no stored document.
                if (response.body()?.onbaseIds.isNullOrEmpty()) {
                    fragment.doesUserNeedToUploadIdentity = true
                    fragment.identityVisibilityControl(true)
                } else {
                    fragment.doesUserNeedToUploadIdentity = false
                    fragment.identityVisibilityControl(false)
                }
            } else {
                fragment.doesUserNeedToUploadIdentity = false
                fragment.identityVisibilityControl(false)
            }

            // Runs only for 2xx responses, after the flag is updated, so validation sees the new
            // upload requirement; a non-2xx response changes nothing.
            fragment.validate()
        }
    }

    override fun onFailure(call: Call<GetDocumentQueryOfIdsResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
        fragment.doesUserNeedToUploadIdentity = false
        fragment.identityVisibilityControl(false)
    }
}
