/*
 * Click handler that reruns saveInformationData on the captured view model, ignoring the clicked
 * view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class SaveInformationRetryListener(private val viewModel: ProfileKVKKTextViewModel) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.saveInformationData()
    }
}
