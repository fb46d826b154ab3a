/*
 * Applies a phone number picked in a bottom sheet to the fragment. The option's title fills the
 * phone field and its accessibility speech, and the option's value becomes the selected contact.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

internal class PhoneNumberBottomSheetListener(
    private val fragment: OSBESPersonalInformation,
) : BottomSheetFragment.BottomSheetListener {

    override fun onOptionClick(value: BottomSheetComboModel) {
        fragment.binding.etOsTel.setText(value.title)
        // The cast throws ClassCastException unless every option given to this sheet carries a
        // PersonContact.
        fragment.mSelectedNumber = value.value as PersonContact
        fragment.binding.etOsTel.talkbackSetSpeech("Cep telefonu", value.title)
    }
}
