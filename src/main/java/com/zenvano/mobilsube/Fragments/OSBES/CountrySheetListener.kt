package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

/**
 * Sheet listener for the sponsor address country. The city and district lists are dropped, so
 * they are loaded again for the chosen country.
 */
class CountrySheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.countryName = value.title
        // value.value must be a String, the country id.
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.countryId = value.value as String
        fragment.binding.tvOsBesSponsorCountry.text = value.title
        fragment.mCityResponse = null
        fragment.mDistrictResponse = null
        fragment.validate()
    }
}
