/*
 * Saves the chosen occupation code on the sponsor model, shows the option's title and re-runs form
 * validation.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class OccupationBottomSheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        // The cast throws unless the option value is a String.
        fragment.parent?.estfModel?.sponsorInfo?.occupation = value.value as String
        fragment.binding.tvOsBesSponsorJob.text = value.title
        fragment.validate()
    }
}
