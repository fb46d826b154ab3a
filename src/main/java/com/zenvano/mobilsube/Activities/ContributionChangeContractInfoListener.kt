/*
 * Reacts to a successful contract-info lookup for a contribution change, choosing among
 * BesMatikActivity, OKSContributionChangeActivity and a warning on the activity's bottom sheet. It
 * reads the premiums and pension already loaded on the PensionPaymentsActivity, plus flags from
 * the returned model. Navigation dismisses the sheet's dialog first and passes only the pension,
 * as Gson JSON under "passData". Warnings leave the sheet open until their button dismisses it.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import com.zenvano.mobilsube.Interfaces.GetContractInfoListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.google.gson.Gson

class ContributionChangeContractInfoListener(private val activity: PensionPaymentsActivity) : GetContractInfoListener {
    override fun onSuccess(response: GetContractInfoDetailResponse) {
        // Only the first matching branch runs, so isWop blocks the change for every product type
        // before the Okes check.
        when {
            activity.mResponseGetPremiums!!.isWop -> {
                // Uses a safe call, so a null pension or a null isCustodian selects the second
                // message rather than throwing.
                val message = if (activity.pension?.isCustodian == true) {
                    "Katkı payı ödeme teminatından yararlandığınız için değişiklik yapamazsınız.  Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız."
                } else {
                    "Ev Hanımları Emeklilik Planı katkı payı ödeme teminatından yararlandığınız için değişiklik yapamazsınız. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız."
                }
                activity.bottomSheetStateful.showWarning(
                    message,
                    "Tamam",
                    { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
                )
            }
            activity.pension!!.insrType != null && activity.pension!!.insrType == ProductTypeEnum.Okes.value -> {
                if (response.model!!.isOKESAyrilanlarGrup == true) {
                    // An isOKESRegularPremiumSet of false or null leads to the warning below.
                    if(response.model!!.isOKESRegularPremiumSet==true) {
                        activity.bottomSheetStateful.dialog!!.controlledDismiss()
                        val intent = Intent(activity, BesMatikActivity::class.java)
                        intent.putExtra("passData", Gson().toJson(activity.pension!!))
                        activity.startActivity(intent)
                    } else {
                        activity.bottomSheetStateful.showWarning("Otomatik katılım hesabınız ayrılanlar grubuna alınırken düzenli ödeme bilgileriniz oluşturulamadı. Ödeme bilgilerinizi oluşturmak için <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezimiz’i arayabilirsiniz.", "Tamam", { view ->
                            activity.bottomSheetStateful.dialog!!.controlledDismiss()
                        })
                    }
                } else if (response.model!!.hasOKESRightChange==false) {
                    activity.bottomSheetStateful.showWarning("Sözleşmeniz gereği talebinizi işvereninize iletmeniz gerekmektedir. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.", "Tamam", { view ->
                        activity.bottomSheetStateful.dialog!!.controlledDismiss()
                    })
                }else {
                    activity.bottomSheetStateful.dialog!!.controlledDismiss()
                    val intent = Intent(activity, OKSContributionChangeActivity::class.java)
                    intent.putExtra("passData", Gson().toJson(activity.pension!!))
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Non-Okes products, including a null insrType, go straight to BesMatikActivity
                // with no model flags consulted.
                activity.bottomSheetStateful.dialog!!.controlledDismiss()
                val intent = Intent(activity, BesMatikActivity::class.java)
                intent.putExtra("passData", Gson().toJson(activity.pension!!))
                activity.startActivity(intent)
            }
        }
    }
}
