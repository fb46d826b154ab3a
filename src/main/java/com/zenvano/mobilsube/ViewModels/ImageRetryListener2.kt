/*
 * Click listener that calls getImageOnNetwork on the view model, ignoring the clicked view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class ImageRetryListener2(private val viewModel: ProfileMainViewModels): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.getImageOnNetwork()
    }
}
