/*
 * Handles the reply to HomeActivity's contact verification status request. It closes the loading
 * dialog and, when the server reports an unverified phone or e-mail, shows a warning bottom sheet.
 * The sheet's action button writes directPath and directQuery extras onto the activity's intent
 * and calls directControl, which opens the customer profile screen. On a main device with an
 * unverified phone, the close button logs the user out; otherwise it just dismisses the sheet.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityContactInfoCallback(
    private val loadingDialog: Dialog,
    private val activity: HomeActivity
) : Callback<GetCustomerContactsVerifyStatusResponseModel> {

    override fun onResponse(
        call: Call<GetCustomerContactsVerifyStatusResponseModel?>,
        response: Response<GetCustomerContactsVerifyStatusResponseModel?>,
    ) {
        // The loading dialog is closed first, so it never stays on screen whatever the outcome.
        controlledDismiss(loadingDialog)
        if (response.isSuccessful && response.body()?.success == true) {
            val hasEmail = response.body()?.hasVerifiedEmail
            val hasPhone = response.body()?.hasVerifiedPhone

            // A null flag counts as verified; only an explicit false opens the popup.
            if ((hasPhone == false || hasEmail == false)) {
                val popup = StatefulBottomSheet(activity)
                // The phone takes priority: if both are unverified, the title and the action's
                // query both ask for the phone.
                val title = if (response.body()?.hasVerifiedPhone == false) {
                    activity.getString(R.string.add_phone_number)
                } else {
                    activity.getString(R.string.add_email_address)
                }

                popup.showWarning(
                    response.body()?.customMessage ?: "",
                    title,
                    { _ ->
                        controlledDismiss(popup.dialog)
                        val query = if (response.body()?.hasVerifiedPhone == false) {
                            "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&submenuclickaction=addiletisim&iletisimbilgitipi=phone"
                        } else if (response.body()?.hasVerifiedEmail == false) {
                            "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&submenuclickaction=addiletisim&iletisimbilgitipi=email"
                        } else {
                            ""
                        }
                        // The extras go on the activity's own intent because directControl reads
                        // the path and query from it. Both must be set before it runs.
                        activity.intent.putExtra("directPath", "/CustomerProfile/CustomerProfileInfo");
                        activity.intent.putExtra("directQuery", query)
                        activity.directControl()
                    },
                    hasPhone != false,
                    closeButtonListener = { _ ->
                        if (hasPhone == false) {
                            // On a main device an unverified phone cannot be skipped, so closing
                            // the sheet logs out instead of dismissing it.
                            if (MyApplication.instance?.mTokenResponse?.isMainDevice == true)
                                activity.logout()
                            else {
                                controlledDismiss(popup.dialog)
                            }
                        } else {
                            controlledDismiss(popup.dialog)
                        }

                    }
                )
            }
        }
    }

    override fun onFailure(
        call: Call<GetCustomerContactsVerifyStatusResponseModel?>,
        t: Throwable,
    ) {
        // A network failure is silent apart from closing the loading dialog.
        controlledDismiss(loadingDialog)
    }

}
