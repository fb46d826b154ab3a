/*
 * Writes the chosen education code to the sponsor model, shows the option's title on screen and
 * re-runs validation.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class EducationBottomSheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        // The option value must be a String, or the cast throws.
        fragment.parent?.estfModel?.sponsorInfo?.education = value.value as String
        fragment.binding.tvOsBesSponsorEducation.text = value.title
        fragment.validate()
    }
}
