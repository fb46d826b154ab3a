/*
 * Click listener that calls getIdentityInfo on the view model, ignoring the clicked view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class IdentityInfoRetryListener1(private val viewModel: ProfileMainViewModels) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.getIdentityInfo()
    }
}
