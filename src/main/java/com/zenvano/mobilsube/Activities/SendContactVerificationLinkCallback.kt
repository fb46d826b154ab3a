/*
 * Retrofit callback for a send-contact-verification-link request, holding the progress dialog and
 * the ProfileContactAddUpdateActivity that started it. Both outcomes dismiss the dialog first. A
 * successful response whose success flag is true shows the activity's stateful bottom sheet with a
 * chosen message, and its button closes the sheet and has the activity reload and show the contact
 * list. A failure shows the throwable's message as a short toast.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendContactVerificationLinkCallback(private val dialog:Dialog,
                                          private val activity: ProfileContactAddUpdateActivity
)
    : Callback<SendCustomerContactVerificationLinkResponse> {
    override fun onResponse(
        call: Call<SendCustomerContactVerificationLinkResponse>,
        response: Response<SendCustomerContactVerificationLinkResponse>
    ) {
        // The dialog is dismissed before any check, so it closes even when the response is an
        // error.
        dialog.controlledDismiss()
        // Only a sent link gets the success sheet, not an error status or a false success flag.
        if (!response.isSuccessful || response.body()?.success != true) return
        // Message precedence is a non-empty customMessage, then a non-empty message, then the
        // saved-successfully string.
        val infoMessage = if(response.body()?.customMessage.isNullOrEmpty().not())
            response.body()?.customMessage
        else if(response.body()?.message.isNullOrEmpty().not())
            response.body()?.message
        else activity.getString(R.string.saved_succesfully)

        // infoMessage cannot be null here because the last branch is a string resource;
        // bottomSheetStateful must already be set on the activity before this runs.
        activity.bottomSheetStateful!!.showSuccess(infoMessage!!,
        "Tamam",
        { view: View? ->
            activity.bottomSheetStateful!!.dialog!!.controlledDismiss()
            activity.reloadAndShowContactList()
        })
    }

    override fun onFailure(call: Call<SendCustomerContactVerificationLinkResponse>, t: Throwable) {
        dialog.controlledDismiss()
        // Falls back to toString when localizedMessage is null, so the toast still has text.
        Toast.makeText(activity, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show()
    }
}
