/*
 * Decides from the document-ID query whether the user still has to upload an identity document.
 * The answer is stored in owner.doesUserNeedToUploadIdentity and mirrored through
 * identityVisibilityControl before owner.validate() runs again. Only a body with success true and
 * a null or empty onbaseIds list sets the flag to true. Every other outcome, including HTTP errors
 * and network failures, sets it to false.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationIdentityControllerCallback(
    private val loadingDialog: Dialog,
    private val owner: OSPersonalInformation
) : Callback<GetDocumentQueryOfIdsResponse> {
    override fun onResponse(
        call: Call<GetDocumentQueryOfIdsResponse>,
        response: Response<GetDocumentQueryOfIdsResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful){
            if (response.body()?.success == true){
                // For example, onbaseIds of [] or null means no stored document, so the upload
                // section is shown, while a list with one ID hides it.
                if (response.body()?.onbaseIds.isNullOrEmpty()){
                    owner.doesUserNeedToUploadIdentity = true
                    owner.identityVisibilityControl(true)
                }else{
                    owner.doesUserNeedToUploadIdentity = false
                    owner.identityVisibilityControl(false)
                }
            }else{
                owner.doesUserNeedToUploadIdentity = false
                owner.identityVisibilityControl(false)
            }
            // validate() runs for every HTTP response. onFailure also resets the flag and
            // visibility before validating.
            owner.validate()
        }else{
            owner.doesUserNeedToUploadIdentity = false
            owner.identityVisibilityControl(false)
            owner.validate()
        }
    }

    override fun onFailure(call: Call<GetDocumentQueryOfIdsResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
        owner.doesUserNeedToUploadIdentity = false
        owner.identityVisibilityControl(false)
        owner.validate()
    }
}
