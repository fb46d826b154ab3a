/*
 * Sends a date picked in the bottom date picker to two places: the birth-date text view, and a
 * shared Ref that the lehtar sheet reads and passes back to the next picker it opens.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
import java.util.Date
import kotlin.jvm.internal.Ref

class BornDatePickerListener(
    private val txtBornOfTime: CustomTextView,
    private val selectedDate: Ref.ObjectRef<Date>
) : BottomDatePickerFragment.BottomDatePickerListener {

    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        txtBornOfTime.setText(value.toShortStringTextDate())
        // The same Ref goes into handleKpsConfirm.
        selectedDate.element = value
    }
}
