/*
 * Turns a String callback into a CustomTextChangedListener that calls the callback with the text
 * after every change.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener

class ChangeFinishedTextWatcher(
    private val changeFinished: (String) -> Unit
) : CustomTextChangedListener {

    override fun afterTextChanged(s: String) {
        changeFinished(s)
    }
}
