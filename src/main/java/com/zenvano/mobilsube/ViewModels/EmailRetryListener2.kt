/*
 * Click listener that calls setEmailReq on the view model with the stored guid, ignoring the
 * clicked view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class EmailRetryListener2(private val viewModel: ProfileMainViewModels, private val guid: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.setEmailReq(guid = guid)
    }
}
