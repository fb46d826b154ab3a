/*
 * Click listener that retries by calling the view model's address info fetch again.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class AddressInfoRetryListener(
    val viewModel: ProfileContactChoiceViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.getAddressInfo()
    }

}
