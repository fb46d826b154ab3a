/*
 * Handles the sponsor identity check in the BES payment step. The sheet's dialog closes first on
 * every path, including network failure. Only a 2xx response whose kpsStatus is Valid goes on, and
 * fromContinueButton then picks between advancing the sale and adding a sponsor card.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of the sponsor identity check. A valid sponsor either moves on (continue button) or
 * opens the card form in the sponsor's name, whose new card joins the sponsor card list. Anything
 * else shows the server's message.
 */
class CheckBesSponsorCallback(
    private val fromContinueButton: Boolean,
    private val fragment: OSBESPaymentInfoFragment
) : Callback<CheckBesSponsorResponse> {

    override fun onResponse(call: Call<CheckBesSponsorResponse>, response: Response<CheckBesSponsorResponse>) {
        val sheet = fragment.statefulBottomSheet
        sheet?.dialog.controlledDismiss()
        val result = response.body()
        // A null body fails this test and ends in the error branch.
        if (response.isSuccessful && result?.kpsStatus == KpsStatus.Valid) {
            if (fromContinueButton) {
                fragment.nextStep()
                return
            }
            // The sponsor fields may be null; with both names missing, the name passed on is a
            // single space.
            val sponsor = fragment.parent?.estfModel?.sponsorInfo
            AddCreditCardHelper(
                fragment.requireContext(),
                identityNumberOther = sponsor?.pid,
                name = "${sponsor?.firstName ?: ""} ${sponsor?.surname ?: ""}",
                productType = ProductType.BES,
                isFromOnlineSale = true
            ).startProcess(object : CreditCardAddedListener {
                override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                    // The order id from the add flow is set on the card before it goes into
                    // mSponsorCreditCards and getCreditCards runs.
                    tempCard.orderId = orderId
                    fragment.mSponsorCreditCards.add(tempCard)
                    fragment.getCreditCards(true)
                }
            })
        } else {
            // With no server message, the generic operation_error text is shown, and the button
            // only closes the sheet's dialog.
            sheet?.showError(result?.message ?: fragment.getString(R.string.operation_error), "Tamam", {
                sheet.dialog.controlledDismiss()
            })
        }
    }

    override fun onFailure(call: Call<CheckBesSponsorResponse>, t: Throwable) {
        // A network failure closes the dialog and shows no message.
        fragment.statefulBottomSheet?.dialog.controlledDismiss()
    }
}
