/*
 * Click handler that reruns saveKVKK on the captured view model; the view is ignored.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class SaveKvkkRetryListener(private val viewModel: ProfileKVKKTextViewModel) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.saveKVKK()
    }
}
