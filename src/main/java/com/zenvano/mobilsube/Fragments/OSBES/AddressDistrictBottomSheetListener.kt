/*
 * Stores a picked district's name and id in the sponsor address, shows the name on screen, then
 * re-runs form validation.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class AddressDistrictBottomSheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.ilceName = value.title
        // The option value must be a String id, or this cast throws.
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.ilceId = value.value as String
        fragment.binding.tvOsBesSponsorDistrict.text = value.title
        fragment.validate()
    }
}
