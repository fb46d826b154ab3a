/*
 * Handles a successful contract-info lookup by deciding, from the premiums already held on the
 * activity and the returned contract detail, whether to open SelectPaymentTypeActivity or show a
 * warning on the activity's bottom sheet. The activity's mResponseGetPremiums and pension must be
 * loaded before onSuccess runs, since both are read with !!. On navigation the sheet's dialog is
 * dismissed first, then a SelectPaymentPageModel wrapping the pension and the premiums are passed
 * as Gson JSON strings under "passData" and "payments". On a warning the sheet stays open until
 * its button dismisses it.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import com.zenvano.mobilsube.Interfaces.GetContractInfoListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.PaymentWayTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.domain.model.SelectPaymentPageModel
import com.google.gson.Gson

/**
 * Holds the activity only to read its loaded state and drive its bottom sheet; it keeps no state
 * of its own.
 */
class BottomListContractInfoListener(private val activity: PensionPaymentsActivity) : GetContractInfoListener {
    override fun onSuccess(response: GetContractInfoDetailResponse) {
        // Branches are tested top to bottom and only the first match runs, so isWop overrides any
        // product type, and the payment-way check is reached only for products that are neither
        // Okes nor Iges.
        when {
            activity.mResponseGetPremiums!!.isWop-> {
                activity.bottomSheetStateful.dialog!!.controlledDismiss()
                val intent = Intent(activity, SelectPaymentTypeActivity::class.java)
                // The first SelectPaymentPageModel flag is false here, as in the Maas branch,
                // while the Okes and fallback branches pass true.
                intent.putExtra("passData", Gson().toJson(SelectPaymentPageModel(false, true, activity.pension!!)))
                intent.putExtra("payments", Gson().toJson(activity.mResponseGetPremiums))
                activity.startActivity(intent)
            }
            activity.pension!!.insrType != null && activity.pension!!.insrType == ProductTypeEnum.Okes.value -> {
                // Only an explicit true enters; false or null falls to the generic warning below.
                if (response.model!!.isOKESAyrilanlarGrup == true) {
                   // If isOKESRegularPremiumSet is null, neither this nor the else-if matches, so
                   // nothing is shown or dismissed and the sheet is left as it is.
                   if (response.model!!.isOKESRegularPremiumSet == false) {
                        activity.bottomSheetStateful.showWarning("Otomatik katılım hesabınız ayrılanlar grubuna alınırken düzenli ödeme bilgileriniz oluşturulamadı. Ödeme bilgilerinizi oluşturmak için <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.", "Tamam", { view ->
                            activity.bottomSheetStateful.dialog!!.controlledDismiss()
                        })
                    } else if (response.model!!.isOKESRegularPremiumSet == true) {
                        activity.bottomSheetStateful.dialog!!.controlledDismiss()
                        val intent = Intent(activity, SelectPaymentTypeActivity::class.java)
                        intent.putExtra("passData", Gson().toJson(SelectPaymentPageModel(true, true, activity.pension!!)))
                        intent.putExtra("payments", Gson().toJson(activity.mResponseGetPremiums))
                        activity.startActivity(intent)
                    }
                } else {
                    activity.bottomSheetStateful.showWarning("Bireysel emeklilik hesabınız bu işlemi yapmaya uygun olmadığı için isteğinizi gerçekleştiremiyoruz. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.", "Tamam", { view ->
                        activity.bottomSheetStateful.dialog!!.controlledDismiss()
                    })
                }
            }
            activity.pension!!.insrType != null && activity.pension!!.insrType == ProductTypeEnum.Iges.value -> {
                activity.bottomSheetStateful.showWarning("Bireysel emeklilik hesabınız bu işlemi yapmaya uygun olmadığı için isteğinizi gerçekleştiremiyoruz. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.", "Tamam", { view ->
                    activity.bottomSheetStateful.dialog!!.controlledDismiss()
                })
            }
            // getPaymentWay holds a function that yields the payment way
            response.model!!.getPaymentWay() == PaymentWayTypeEnum.Maas -> {
                activity.bottomSheetStateful.dialog!!.controlledDismiss()
                val intent = Intent(activity, SelectPaymentTypeActivity::class.java)
                intent.putExtra("passData", Gson().toJson(SelectPaymentPageModel(false, true, activity.pension!!)))
                intent.putExtra("payments", Gson().toJson(activity.mResponseGetPremiums))
                activity.startActivity(intent)
            }
            else -> {
                // Reached for any other payment way, including null; it differs from the Maas
                // branch only in passing true as the first model flag.
                activity.bottomSheetStateful.dialog!!.controlledDismiss()
                val intent = Intent(activity, SelectPaymentTypeActivity::class.java)
                intent.putExtra("passData", Gson().toJson(SelectPaymentPageModel(true, true, activity.pension!!)))
                intent.putExtra("payments", Gson().toJson(activity.mResponseGetPremiums))
                activity.startActivity(intent)
            }

        }
    }
}
