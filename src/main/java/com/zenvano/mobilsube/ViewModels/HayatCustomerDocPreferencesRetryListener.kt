/*
 * Click listener that reloads the customer's document preferences through the view model.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class HayatCustomerDocPreferencesRetryListener(
    private val viewModel: ContactInfoDetailHayatViewModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.getCustomerDocPreferences()
    }
}
