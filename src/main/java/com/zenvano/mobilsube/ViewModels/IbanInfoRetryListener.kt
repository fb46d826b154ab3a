/*
 * Click listener that calls getIbanInfo on the view model, ignoring the clicked view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class IbanInfoRetryListener(private val viewModel: ProfileMainViewModels) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.getIbanInfo()
    }
}
