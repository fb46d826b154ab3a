/*
 * Holds the new-lehtar sheet's views together with the fragment, so one (String) -> Unit instance
 * can be attached to several fields at once.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.widget.Button
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView

class FieldChangeHandler(
    private val fragment: OSPaymentInfoFragment,
    private val label: CustomTextView,
    private val nameField: CustomEditText,
    private val surnameField: CustomEditText,
    private val identityNumberField: CustomEditText,
    private val birthPlaceField: CustomEditText,
    private val familyDegreeField: CustomEditText,
    private val button: Button
) : (String) -> Unit {

    /**
     * The changed text is passed along, but handleFieldChange rereads every field itself. A change
     * in any one field therefore re-checks the whole form.
     */
    override fun invoke(changeFinised: String) {
        fragment.handleFieldChange(
            label,
            nameField,
            surnameField,
            identityNumberField,
            birthPlaceField,
            familyDegreeField,
            button,
            changeFinised
        )
    }
}
