/*
 * Handles a date picked in the bottom date picker. It stores the date as ISO text on the parent's
 * child info, shows the short form in the birth-date field and keeps the raw Date on the fragment.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toISODateText
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType

import java.util.Date

class ChildBirthDatePickerListener(private val fragment: OSBESChildInfoFragment) :
    BottomDatePickerFragment.BottomDatePickerListener {
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        // The ISO text comes from the short display string, so it holds only the precision of that
        // format. If parent, estfModel or childInfo is null, this write is skipped but the lines
        // below still run.
        fragment.parent?.estfModel?.childInfo?.birthDate = value.toShortStringTextDate().toISODateText()
        fragment.binding.tvOsBesChildBirthDate.text = value.toShortStringTextDate()
        fragment.mSelectedDate = value
    }
}
