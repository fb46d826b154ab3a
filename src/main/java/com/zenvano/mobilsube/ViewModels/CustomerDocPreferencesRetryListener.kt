/*
 * Retry click handler that runs the preference fetch again, whatever view was clicked.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class CustomerDocPreferencesRetryListener(private val viewModel: ContactInfoDetailBESViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.getCustomerDocPreferences()
    }
}
