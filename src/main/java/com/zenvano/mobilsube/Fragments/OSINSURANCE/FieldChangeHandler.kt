package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.widget.Button
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView

/**
 * As a (String) -> Unit it can be passed as a text-change callback; each call re-runs
 * handleFieldChange over all five fields and the button.
 */
class FieldChangeHandler(
    private val fragment: OSPaymentInfoFragment,
    private val label: CustomTextView,
    private val field1: CustomEditText,
    private val field2: CustomEditText,
    private val field3: CustomEditText,
    private val field4: CustomEditText,
    private val field5: CustomEditText,
    private val button: Button
) : (String) -> Unit {

    override fun invoke(changeFinised: String) {
        fragment.handleFieldChange(
            label,
            field1,
            field2,
            field3,
            field4,
            field5,
            button,
            changeFinised
        )
    }
}
