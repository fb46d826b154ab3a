package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

/**
 * Sheet listener for the sponsor address city. The district list is dropped, so it is loaded
 * again for the chosen city.
 */
class CitySheetListener(private val fragment: OSBESPaymentInfoFragment) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.cityName = value.title
        // value.value must be a String, the city id.
        fragment.parent?.estfModel?.sponsorInfo?.addressInfo?.cityId = value.value as String
        fragment.currentCityId = value.value as String
        fragment.binding.tvOsBesSponsorCity.text = value.title
        fragment.mDistrictResponse = null
        fragment.validate()
    }
}
