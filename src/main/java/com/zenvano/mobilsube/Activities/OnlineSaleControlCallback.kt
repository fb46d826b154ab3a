/*
 * Handles the online-sale control answer for one product chosen in OSProductSelectActivity. With
 * the information-form flag it decides between showing that product alone and opening the
 * information form; without it, an eligible answer leads to masakControl and OnlineSalesActivity,
 * and any other answer shows the server's warning. Unsuccessful responses or a success flag that
 * is not true show nothing. The loading dialog is dismissed after every response and failure.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineSaleControlCallback(
    private val showInformationFormIfNotEligible: Boolean,
    private val activity: OSProductSelectActivity,
    private val product: OnlineSaleProductModel,
    private val dialog: Dialog
) : Callback<OnlineSaleControlResponse> {

    override fun onResponse(
        call: Call<OnlineSaleControlResponse?>,
        response: Response<OnlineSaleControlResponse?>
    ) {
        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                // Flag path: the server answer passes unless eligible is false or a non-empty
                // warning is present, e.g. eligible null with no warning passes; the product's own
                // warning then still sends it to the information form.
                if (showInformationFormIfNotEligible) {
                    if (response.body()?.eligible != false && response.body()?.warningMessage?.isNotEmpty() != true) {
                        if (product.warningMessage.isNullOrEmpty()) {
                            activity.setupList(listOf(product))
                        } else {
                            activity.createInformationForm(product)
                        }
                    } else {
                        activity.createInformationForm(product)
                    }
                } else if (response.body()?.eligible == true) {
                    // Eligible without the flag: masakControl must pass before OnlineSalesActivity
                    // starts with the insurance response's exchange rates.
                    activity.masakControl { success, message ->
                        if (success) {
                            val intent = Intent(activity, OnlineSalesActivity::class.java)
                            intent.putExtra("product", Gson().toJson(product))
                            intent.putExtra("eurTLRate", activity.mProductsInsuranceResponse?.eurTLRate)
                            intent.putExtra("usdTLRate", activity.mProductsInsuranceResponse?.usdTLRate)
                            activity.startActivity(intent)
                        } else {
                            if (activity.statefulBottomSheet == null) {
                                activity.statefulBottomSheet = StatefulBottomSheet(activity)
                            }
                            activity.statefulBottomSheet!!.showError(
                                message ?: "Bir hata oluştu",
                                "Tamam",
                                {
                                    activity.statefulBottomSheet!!.hide()
                                }
                            )
                        }
                    }
                } else {

                    // Eligible false or null shows the server warning, or an empty text when there
                    // is none, in a fresh sheet.
                    val bottomSheet = StatefulBottomSheet(activity)
                    bottomSheet.showWarning(
                        response.body()?.warningMessage ?: "",
                        null,
                        {
                            bottomSheet.hide()
                        }
                    )
                }
            }
        }
        dialog.controlledDismiss()
    }

    override fun onFailure(call: Call<OnlineSaleControlResponse?>, t: Throwable) {
        dialog.controlledDismiss()
    }
}
