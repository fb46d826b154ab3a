/*
 * Stores a non-empty payment selection on the activity as selectedPremiumList and then calls
 * validateForm, so validation sees the new list. An empty selection returns early, leaving the
 * previous selection and form state as they were.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Interfaces.RegularPayListListener
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class PaymentListSelectionListener(
    private val activity: BesMatikPaymentActivity
) : RegularPayListListener {

    override fun onSelectedPaymentListType(selectedPaymentList: List<BesPremiumModel?>) {
        if (selectedPaymentList.isEmpty())
            return

        activity.apply {
            this.selectedPremiumList = selectedPaymentList
            validateForm()
        }
    }
}
