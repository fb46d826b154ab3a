/*
 * Handles a choice from the phone sheet. It shows the formatted number, makes that contact the
 * number used by the SMS and risky-country requests, and announces it.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class PhoneBottomSheetListener(
    val personalInformation: OSPersonalInformation
) : BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        personalInformation.binding.etOsTel.setText(value.title)
        // mVerifiedNumber is not changed here, so continue asks for verification unless the field
        // text matches the verified number.
        personalInformation.mSelectedNumber = value.value as PersonContact
        talkbackSetSpeech(personalInformation.binding.etOsTel,"Cep telefonu", value.title)
    }

}
