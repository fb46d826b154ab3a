/*
 * Handles a birth date pick by saving it to the sponsor model as ISO text, showing it in short
 * form and keeping the raw Date on the fragment.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toISODateText
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType

import java.util.Date

class BirthDateDatePickerListener(private val fragment: OSBESPaymentInfoFragment) :
    BottomDatePickerFragment.BottomDatePickerListener {
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        // The ISO text is derived from the short display string, not from the Date directly.
        fragment.parent?.estfModel?.sponsorInfo?.birthDate =
            value.toShortStringTextDate().toISODateText()
        fragment.binding.tvOsBesSponsorBirthDate.text = value.toShortStringTextDate()
        fragment.mSelectedDate = value
    }

}
