package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.view.View
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSRequest
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Takes the date as a shared Ref rather than a Date, so a date picked after this listener is built
 * is still seen at click time.
 */
class OnKpsConfirmClickListener(
    private val fragment: OSPaymentInfoFragment,
    private val inputField: CustomEditText,
    private val request: CheckPersonKPSRequest,
    private val selectedDate: Ref.ObjectRef<Date>,
    private val field1: CustomEditText,
    private val field2: CustomEditText,
    private val field3: CustomEditText,
    private val label: CustomTextView,
    private val callback: (Boolean, String) -> Unit,
    private val sheet: StatefulBottomSheet
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleKpsConfirm(
            inputField, request, selectedDate, field1, field2, field3, label, callback, sheet, view
        )
    }
}
