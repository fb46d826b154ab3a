/*
 * Sets the premium due day from the picked option, then shows its title and re-runs validation.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class PaymentDayBottomSheetListener(private val fragment: OSBESPaymentInfoFragment): BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        fragment.binding.ctOsPaymentDay.text = value.title
        // The title itself is parsed as the day, so "15" gives 15; a non-numeric title makes toInt
        // throw.
        fragment.parent?.estfModel?.regPremDueDay = value.title.toInt()
        fragment.validate()
    }

}
