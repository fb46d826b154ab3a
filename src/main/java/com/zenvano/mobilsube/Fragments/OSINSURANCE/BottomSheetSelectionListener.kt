/*
 * Handles a payment-day choice from the bottom sheet. It shows the title on the fragment's
 * payment-day view, stores it on the parent as mPaymentDay, then re-runs validate.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class BottomSheetSelectionListener(
    private val fragment: OSPaymentInfoFragment
) : BottomSheetFragment.BottomSheetListener {

    override fun onOptionClick(selectedValue: BottomSheetComboModel) {
        fragment.binding.ctOsPaymentDay.setText(selectedValue.title)
        val parentClass = fragment.parent
        // When the fragment has no parent, only the view text changes.
        parentClass?.mPaymentDay = selectedValue.title
        fragment.validate()
    }
}
