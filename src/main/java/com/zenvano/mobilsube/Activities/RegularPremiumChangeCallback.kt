/*
 * Handles Retrofit responses for the regular-premium change calls, choosing what to do by the
 * request type fixed at construction. The three lookup calls (minimum premiums, max SS premium,
 * exchange rates) store their response on the activity, dismiss the shared loading dialog and
 * invoke check3Call; when they fail, they only dismiss the dialog. The new-regular-premium call
 * and the additional-amount call can end by filling the response with form values from the
 * activity and starting the confirm screen, and their failures show an error bottom sheet for that
 * type. Any other type is ignored in every path.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent

import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.domain.model.BesMatikPageBundle
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The dialog is read through a Ref.ObjectRef only when a result arrives, so whatever Dialog it
 * holds at that moment is dismissed, not the value at construction time.
 */
class RegularPremiumChangeCallback(
    private val type: RegularPremiumChangeWSTypesEnum,
    private val activity: BesMatikPaymentActivity,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val check3Call: () -> Unit
) : Callback<RegularPremiumChangeResponse> {

    override fun onResponse(call: Call<RegularPremiumChangeResponse>, response: Response<RegularPremiumChangeResponse>) {
        // On an HTTP success, a null body or null success flag goes to the else branch.
        if (response.isSuccessful && response.body()?.success == true) {
            // The condition above already showed the body is non-null, so this !! does not throw.
            val responseBody = response.body()!!

            when(type) {
                RegularPremiumChangeWSTypesEnum.GetMinimumPremiums -> {
                    activity.mGetMinimumResponse = responseBody

                    // The dialog is dismissed before check3Call runs, so that callback always
                    // starts with the loading dialog closed.
                    dialog.element?.controlledDismiss()
                    check3Call()
                }
                RegularPremiumChangeWSTypesEnum.GetMaxSSPremium -> {
                    activity.mGetMaxSSPremiumResponse = responseBody

                    dialog.element?.controlledDismiss()
                    check3Call()
                }
                RegularPremiumChangeWSTypesEnum.GetExchangeRates -> {
                    activity.mGetExchangeRatesResponse = responseBody

                    dialog.element?.controlledDismiss()
                    check3Call()
                }
                RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium -> {
                    // The bottom sheet is closed before the confirm screen is started on top of
                    // the activity.
                    activity.bottomSheetdialog?.controlledDismiss()

                    activity.mBesmatikNewRegularResponse = responseBody

                    val intent = Intent(activity, BesMatikConfrimActivity::class.java)
                    // The response object itself is filled with the form's current values, so they
                    // reach the confirm screen inside the same serialized object.
                    responseBody.apply {
                        regPremAmount = activity.regularAmount.toDoubleOrNull()
                        regPremCurrencyDesc = activity.binding.etBesmatikCurrency.text.toString()
                        regPremFrequencyDesc = activity.binding.etBesmatikPaymentFrequency.text.toString()
                        // Uses the first selected premium's due date, or activity.currentDate when
                        // the selection is null or empty; a null first element yields a null date.
                        lastRegPremChangeDate = activity.selectedPremiumList.let {
                            if (it?.isNotEmpty() == true)
                                it[0]?.dueDate
                            else
                                activity.currentDate
                        }
                        regPremFrequencyInt = activity.frequencyValue
                    }

                    // activity.pension must be set before this response arrives, since !! throws
                    // otherwise.
                    intent.putExtra(
                        "passData",
                        Gson().toJson(
                            BesMatikPageBundle(
                                activity.pension!!,
                                responseBody,
                                activity.binding.cbBesmatikPayment.isChecked
                            )
                        )
                    )
                    // Passes on the fromFastMenu flag this activity was started with, false when
                    // the extra is missing.
                    intent.putExtra(
                        "fromFastMenu",
                        activity.intent?.getBooleanExtra("fromFastMenu", false)
                    )

                    activity.startActivity(intent)
                }
                RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS -> {
                    activity.mGetAdditionalPremAmountForMaxSSResponse = responseBody
                    // Only a positive amount, for example 150.0, leads to
                    // createIncreaseContribution; null, 0 or a negative amount go straight to the
                    // confirm screen.
                    if (responseBody.regPremAmountForMaxSS != null && responseBody.regPremAmountForMaxSS!! > 0) {
                        activity.createIncreaseContribution()

                    }else {
                        activity.bottomSheetdialog?.controlledDismiss()

                        val intent = Intent(activity, BesMatikConfrimActivity::class.java)
                        // Fills the response the same way as the new-regular-premium branch, so
                        // both routes give the confirm screen the same fields.
                        responseBody.apply {
                            regPremAmount = activity.regularAmount.toDoubleOrNull()
                            regPremCurrencyDesc = activity.binding.etBesmatikCurrency.text.toString()
                            regPremFrequencyDesc = activity.binding.etBesmatikPaymentFrequency.text.toString()
                            lastRegPremChangeDate = activity.selectedPremiumList.let {
                                if (it?.isNotEmpty() == true)
                                    it[0]?.dueDate
                                else
                                    activity.currentDate
                            }
                            regPremFrequencyInt = activity.frequencyValue
                        }
                        intent.putExtra(
                            "passData",
                            Gson().toJson(
                                BesMatikPageBundle(
                                    activity.pension!!,
                                    responseBody,
                                    activity.binding.cbBesmatikPayment.isChecked
                                )
                            )
                        )
                        intent.putExtra(
                            "fromFastMenu",
                            activity.intent?.getBooleanExtra("fromFastMenu", false)
                        )

                        activity.startActivity(intent)
                    }
                }
                else -> {}
            }
        } else {
            // A non-2xx status, a missing body or a false or null success flag lands here; the
            // lookup calls close the dialog but never call check3Call.
            when(type) {
                RegularPremiumChangeWSTypesEnum.GetMinimumPremiums -> {
                    dialog.element?.controlledDismiss()
                }
                RegularPremiumChangeWSTypesEnum.GetMaxSSPremium -> {
                    dialog.element?.controlledDismiss()
                }
                RegularPremiumChangeWSTypesEnum.GetExchangeRates -> {
                    dialog.element?.controlledDismiss()
                }
                RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium -> {
                    activity.createErrorBottomSheet(RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium)
                }
                RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS -> {
                    activity.createErrorBottomSheet(RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS)
                }
                else -> {}
            }
        }
    }

    /**
     * Network or conversion failures get the same per-type handling as an unsuccessful response.
     */
    override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
        when(type) {
            RegularPremiumChangeWSTypesEnum.GetMinimumPremiums -> {
                dialog.element?.controlledDismiss()
            }
            RegularPremiumChangeWSTypesEnum.GetMaxSSPremium -> {
                dialog.element?.controlledDismiss()
            }
            RegularPremiumChangeWSTypesEnum.GetExchangeRates -> {
                dialog.element?.controlledDismiss()
            }
            RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium -> {
                activity.createErrorBottomSheet(RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium)
            }
            RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS -> {
                activity.createErrorBottomSheet(RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS)
            }
            else -> {}
        }
    }
}
