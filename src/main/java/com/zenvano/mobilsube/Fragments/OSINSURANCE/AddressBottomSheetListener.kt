/*
 * Handles a choice from the address sheet that OSPersonalInformation.setupAddress opens. It puts
 * the chosen title in the address field, turns the selected Address into the parent activity's
 * PersonAddress, and announces the choice for TalkBack.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Activities.OnlineSalesActivity
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.Address
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class AddressBottomSheetListener(
    val personalInformation: OSPersonalInformation
) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        personalInformation.binding.etOsAddress.setText(value.title)
        // The cast throws ClassCastException if the item carries anything other than an Address.
        // setupAddress only puts the token's addresses here.
        val address = value.value as Address
        val parentActivity: OnlineSalesActivity? = personalInformation.parent
        // With no parent activity, only the field text and the spoken label change, and the sale
        // address is left as it was.
        parentActivity?.let {
            it.mAddress = PersonAddress().apply {
                countryId = "TR"
                countryName = "Turkey"
                cityName = address.city
                cityId = address.cityCode.toString()
                ilceName = address.district
                ilceId = address.districtCode.toString()
                longAddress = address.longAddress
            }
        }
        talkbackSetSpeech(personalInformation.binding.etOsAddress,"Adres", value.title)
    }

}
