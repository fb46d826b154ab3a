/*
 * Retry click handler that runs the view model's preference save again, keeping the original
 * savedBefore flag.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class SetCustomerDocPreferencesRetryListener(
    private val viewModel: ContactInfoDetailHayatViewModel,
    private val savedBefore: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.setCustomerDocPref(savedBefore)
    }
}
