/*
 * Handles the reply to a fund-distribution change on FreeFundsConfirmActivity. On success it shows
 * a message in the activity's stateful bottom sheet, whose action sends the user to HomeActivity.
 * Otherwise it shows the server's custom or plain message through showErrorMessage, falling back
 * to errorDialogFun when that returns false or no message applies. The loading dialog is dismissed
 * on every path.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.widget.Button
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FundDistributionResponseCallback (val message: String, activity: FreeFundsConfirmActivity, errorDialogFun: () -> Unit, dialog: Dialog) :
    Callback<ChangeFundDistributionResponse> {
    private val activity: FreeFundsConfirmActivity = activity
    private val errorDialogFun: () -> Unit = errorDialogFun
    private val dialog: Dialog = dialog

    override fun onResponse(
        call: Call<ChangeFundDistributionResponse>,
        response: Response<ChangeFundDistributionResponse>
    ) {
        // Success requires a 2xx status, a body and its success flag.
        if (response.isSuccessful && response.body() != null && response.body()!!.success) {
            var dynamicMessage = message;
            // A non-empty message from the caller is shown as given, without the fund list or the
            // custom message.
            if (dynamicMessage.isEmpty()) {
                var tempFundName = ""
                // Example: funds (40, A) and (60, B) give "% 40 A\n% 60 B"; the index check keeps
                // a newline off the last line.
                activity.dataModel.funds.forEachIndexed { index, fund ->
                    val fundOran = fund.ratio
                    val fundAdi = fund.name
                    tempFundName += "% $fundOran $fundAdi"
                    if (index != activity.dataModel.funds.size - 1)
                        tempFundName += "\n"
                }

                dynamicMessage =
                    "\nFon dağılımınızı\n$tempFundName olarak güncelledik.\n\n"
                // customMessage is appended after the fund list only when showCustomMessage is
                // true.
                if (response.body()?.showCustomMessage == true) {
                    dynamicMessage += response.body()?.customMessage
                }
            }
            activity.statefulBottomSheet.showSuccess(dynamicMessage, null, {
                activity.statefulBottomSheet.dialog?.let {
                    controlledDismiss(
                        it
                    )
                }
                activity.statefulBottomSheet.dialog?.let {
                    controlledDismiss(
                        it
                    )
                }
                val homeIntent = Intent(activity, HomeActivity::class.java)
                // NEW_TASK with CLEAR_TASK clears the task, so Back from HomeActivity does not
                // return to the confirm screen.
                homeIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                activity.startActivity(homeIntent)
            })
        } else {
            // This branch needs both a non-null serverMessage and showCustomErrorMessage set to
            // true; it dismisses the loading dialog itself and returns early, so the dismiss at
            // the end of the method is skipped.
            if (response.body()?.serverMessage != null && response.body()?.showCustomErrorMessage == true) {
                val message = response.body()?.customErrorMessage ?: ""
                val isErrorShown = activity.showErrorMessage(message)
                val btnDialogGeneral = activity.bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)
                btnDialogGeneral?.setText("Kapat")
                val btnDialogNegative = activity.bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)
                // Closing the bottom sheet here also finishes the activity.
                btnDialogNegative?.setOnClickListener() {
                    activity.bottomSheetdialog.dismiss()
                    activity.finish()
                }
                if (!isErrorShown) {
                    errorDialogFun()
                }
                controlledDismiss(dialog)
                return
            }
            // A null showCustomErrorMessage with a server message falls through to errorDialogFun,
            // as does a missing body or server message.
            if (response.body()?.serverMessage != null && response.body()?.showCustomErrorMessage == false) {
                if (!activity.showErrorMessage(response.body()?.serverMessage ?: "")) {
                    errorDialogFun()
                }
            } else {
                errorDialogFun()
            }
        }
        controlledDismiss(dialog)
    }

    override fun onFailure(call: Call<ChangeFundDistributionResponse>, t: Throwable) {
        errorDialogFun()
        controlledDismiss(dialog)
    }
}
