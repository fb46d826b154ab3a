/*
 * Saves the chosen social security code on the sponsor model and shows the option's title; no
 * validation runs afterwards.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class SocialSecurityBottomSheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        // The option value must be a String, otherwise the cast throws.
        fragment.parent?.estfModel?.sponsorInfo?.socialSecurity = value.value as String
        fragment.binding.tvOsBesSponsorSgk.text = value.title
    }
}
