/*
 * Decides what happens when a user asks to set up a regular credit-card payment, once the contract
 * detail has loaded. Each blocking case shows a one-button warning sheet whose button only
 * dismisses the sheet. Only when no case blocks does it call regularPaymentOrderStatusRequest. The
 * checks run in a fixed order: the premium-waiver flag first, then the product type, then the
 * salary-deduction payment way, then the sponsor.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Interfaces.GetContractInfoListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.PaymentWayTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse

class CreditCardContractInfoListener(private val activity: PensionPaymentsActivity) :
    GetContractInfoListener {
    override fun onSuccess(response: GetContractInfoDetailResponse) {

        // This check runs before any product-type check, so a waiver blocks every product;
        // mResponseGetPremiums must already be loaded on the activity, or the non-null assertion
        // throws.
        if (activity.mResponseGetPremiums!!.isWop) {
            var message =
                "Ev Hanımları Emeklilik Planı katkı payı ödeme teminatından yararlandığınız için değişiklik yapamazsınız. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız."
            // Custodian accounts get a shorter text; a null pension keeps the first message.
            if (activity.pension?.isCustodian == true) message =
                "Katkı payı ödeme teminatından yararlandığınız için değişiklik yapamazsınız.  Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız."
            activity.bottomSheetStateful.showWarning(
                message,
                "Tamam",
                { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
            )
        } else if (activity.pension!!.insrType == ProductTypeEnum.Okes.value) {
            // Comparing with true makes a null group flag count as not in the group, which sends
            // it on to the salary and sponsor checks.
            if (response.model!!.isOKESAyrilanlarGrup == true) {
                // Only an explicit false blocks; a null flag goes on to the status request.
                if (response.model!!.isOKESRegularPremiumSet == false) {
                    activity.bottomSheetStateful.showWarning(
                        "Otomatik katılım hesabınız ayrılanlar grubuna alınırken düzenli ödeme bilgileriniz oluşturulamadı. Ödeme bilgilerinizi oluşturmak için <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                        "Tamam",
                        { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
                    )
                    // Without this return, execution would continue to the request call below
                    // after the warning was shown.
                    return
                }
                activity.regularPaymentOrderStatusRequest()
            } else if (response.model!!.getPaymentWay() == PaymentWayTypeEnum.Maas) {
                activity.bottomSheetStateful.showWarning(
                    "${activity.pension?.policyNo} numaralı ${activity.pension?.coverName} hesabınızın ödeme yöntemi maaştan kesinti olduğu için kredi kartı ile düzenli ödeme talimatı alamıyoruz. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                    "Tamam",
                    { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
                )
            } else if (response.model!!.hasSponsor()) {
                activity.bottomSheetStateful.showWarning(
                    "${activity.pension?.policyNo} numaralı ${activity.pension?.coverName} hesabınız için kredi kartı ile düzenli ödeme talimatını sadece katılımcı adına ve hesabına ödeme yapan kişi verebilir. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                    "Tamam",
                    { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
                )
            } else activity.regularPaymentOrderStatusRequest()
        } else if (response.model!!.getPaymentWay() == PaymentWayTypeEnum.Maas) {
            activity.bottomSheetStateful.showWarning(
                "${activity.pension?.policyNo} numaralı ${activity.pension?.coverName} hesabınızın ödeme yöntemi maaştan kesinti olduğu için kredi kartı ile düzenli ödeme talimatı alamıyoruz. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                "Tamam",
                { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
            )
        } else if (response.model!!.hasSponsor()) {
            activity.bottomSheetStateful.showWarning(
                "${activity.pension?.policyNo} numaralı ${activity.pension?.coverName} hesabınız için kredi kartı ile düzenli ödeme talimatını sadece katılımcı adına ve hesabına ödeme yapan kişi verebilir. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                "Tamam",
                { view -> activity.bottomSheetStateful.dialog!!.controlledDismiss() }
            )
        } else {
            // Reached only when there is no waiver, the product is not Okes, the payment way is
            // not salary deduction, and there is no sponsor.
            activity.regularPaymentOrderStatusRequest()
        }
    }
}
