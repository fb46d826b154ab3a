/*
 * Retry click handler that resends the preference save with the savedBefore flag it was given.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class SetCustomerDocPrefRetryListener(private val viewModel: ContactInfoDetailBESViewModel, private val savedBefore: Boolean) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.setCustomerDocPref(savedBefore)
    }
}
