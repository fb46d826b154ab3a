/*
 * Handles the result of reading a child's uploaded identity document. A successful body saves the
 * identity record and fills the child fields from the response, in that order. A body with success
 * not true shows a new error sheet. Its confirm and close actions both hide the front and back
 * document panels, empty the fragment's identity list, re-validate and dismiss. HTTP errors and
 * network failures only close the loading dialog.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdentityDocumentInformationCallback(
    private val loadingDialog: Dialog,
    private val fragment: OSBESChildInfoFragment
) : Callback<IdentityDocumentInformationResponse> {
    override fun onResponse(
        call: Call<IdentityDocumentInformationResponse>,
        response: Response<IdentityDocumentInformationResponse>
    ) {
        loadingDialog.controlledDismiss()

        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                // saveIdentityOnBase runs before setChildInfo; the body is passed only if it is
                // non-null.
                fragment.saveIdentityOnBase()
                response.body()?.let { fragment.setChildInfo(it) }
            } else {
                // A fresh sheet is created here, so inside this block dialog refers to that new
                // sheet's dialog, not to loadingDialog.
                with(StatefulBottomSheet(fragment.requireContext())) {
                    showError(
                        fragment.getString(R.string.identity_document_iis_not_true),
                        fragment.getString(R.string.ok),
                        {
                            fragment.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(
                                false
                            )
                            fragment.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                                false
                            )
                            // Clearing the list discards the rejected document so validate treats
                            // the identity as not yet provided.
                            fragment.identityList.clear()

                            fragment.validate()

                            dialog.controlledDismiss()
                        },
                        closeButtonListener = {
                            fragment.binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(
                                false
                            )
                            fragment.binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                                false
                            )
                            fragment.identityList.clear()

                            fragment.validate()

                            dialog.controlledDismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<IdentityDocumentInformationResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }

}
