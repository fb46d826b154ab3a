/*
 * Handles the reply to a request that sets a contact as primary. The loading dialog is dismissed
 * on every outcome, and onSuccess runs only when the response has a successful HTTP status.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EmailSetPrimaryCallback(
    private val loadingDialog: Dialog,
    private val onSuccess: () -> Unit,
) : Callback<PersonContactRegisterResponse> {

    override fun onResponse(
        call: Call<PersonContactRegisterResponse>,
        response: Response<PersonContactRegisterResponse>
    ) {
        loadingDialog.controlledDismiss()
        // Only the HTTP status is checked. The body is not inspected, and error statuses, like
        // network failures, just close the dialog.
        if (response.isSuccessful) {
            onSuccess()
        }
    }

    override fun onFailure(call: Call<PersonContactRegisterResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
