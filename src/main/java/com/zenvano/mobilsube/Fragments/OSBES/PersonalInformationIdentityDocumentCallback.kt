/*
 * Handles the reply of the identity document check for OSBESPersonalInformation. The loading
 * dialog closes on every outcome. A reply marked success goes on to fragment.saveIdentityOnBase;
 * any other reply opens an error sheet. Both of the sheet's handlers hide the front and back
 * document rows, empty identityList and rerun validate, so the documents must be uploaded again.
 * An unsuccessful HTTP status or a failed call only closes the dialog.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PersonalInformationIdentityDocumentCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESPersonalInformation,
) : Callback<IdentityDocumentInformationResponse> {

    override fun onResponse(
        call: Call<IdentityDocumentInformationResponse>,
        response: Response<IdentityDocumentInformationResponse>
    ) {
        loadingDialog.controlledDismiss()
        if (response.isSuccessful) {
            // A null body does not equal true, so it takes the error path.
            if (response.body()?.success == true) {
                fragment.saveIdentityOnBase()
            } else {
                val sheet = StatefulBottomSheet(fragment.requireContext())
                sheet.showError(
                    fragment.getString(R.string.identity_document_iis_not_true),
                    fragment.getString(R.string.ok),
                    {
                        fragment.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(
                            false
                        )
                        fragment.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                            false
                        )
                        // The list is cleared before validate runs, so validate sees no uploaded
                        // document.
                        fragment.identityList.clear()
                        fragment.validate()
                        sheet.dialog?.controlledDismiss()
                    },
                    null,
                    {
                        // The second handler repeats the button's reset, so the same reset happens
                        // whichever handler the sheet calls.
                        fragment.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(
                            false
                        )
                        fragment.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                            false
                        )
                        fragment.identityList.clear()
                        fragment.validate()
                        sheet.dialog?.controlledDismiss()
                    },
                    false
                )
            }
        }
    }

    override fun onFailure(call: Call<IdentityDocumentInformationResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
