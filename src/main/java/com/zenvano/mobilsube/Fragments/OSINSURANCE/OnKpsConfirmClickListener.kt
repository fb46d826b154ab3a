/*
 * Click listener for the new-lehtar continue button. It captures the sheet's fields, the shared
 * request object and the result callback when built, and forwards them with the clicked view to
 * handleKpsConfirm.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.view.View
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSRequest
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
import java.util.Date
import kotlin.jvm.internal.Ref

class OnKpsConfirmClickListener(
    private val fragment: OSPaymentInfoFragment,
    private val inputField: CustomEditText,
    private val request: CheckPersonKPSRequest,
    private val selectedDate: Ref.ObjectRef<Date>,
    private val nameField: CustomEditText,
    private val surnameField: CustomEditText,
    private val birthPlaceField: CustomEditText,
    private val label: CustomTextView,
    private val callback: (Boolean, String) -> Unit,
    private val sheet: StatefulBottomSheet
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked view is passed so handleKpsConfirm can ignore clicks while the button is
        // disabled.
        fragment.handleKpsConfirm(
            inputField, request, selectedDate, nameField, surnameField, birthPlaceField, label, callback, sheet, view
        )
    }
}
