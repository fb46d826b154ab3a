/*
 * Handles the identity-document verification response. On success it calls
 * owner.saveIdentityOnBase() to continue; if the body's success is not true, it shows an error
 * sheet. Closing that sheet hides both document info rows, empties owner.identityList and calls
 * validate(), so the user must choose the documents again. HTTP errors and network failures only
 * close the loading dialog.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationIdentityDocumentInformationCallback(
    private val loadingDialog: Dialog,
    private val owner: OSPersonalInformation
) : Callback<IdentityDocumentInformationResponse> {
    override fun onResponse(
        call: Call<IdentityDocumentInformationResponse>,
        response: Response<IdentityDocumentInformationResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                owner.saveIdentityOnBase()
            } else {
                val sheet = StatefulBottomSheet(owner.requireContext())
                // The same reset appears in two lambdas, the button action and the last argument,
                // so the state is cleared whichever one StatefulBottomSheet invokes.
                sheet.showError(
                    owner.getString(R.string.identity_document_iis_not_true),
                    owner.getString(R.string.ok),
                    {
                        owner.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(false)
                        owner.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(false)
                        // The list is cleared before validate() so that validation sees no
                        // selected documents.
                        owner.identityList.clear()
                        owner.validate()
                        sheet.dialog.controlledDismiss()
                    },
                    null,
                    {
                        owner.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(false)
                        owner.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(false)
                        owner.identityList.clear()
                        owner.validate()
                        sheet.dialog.controlledDismiss()
                    }
                )
            }
        }
    }

    override fun onFailure(call: Call<IdentityDocumentInformationResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }

}
