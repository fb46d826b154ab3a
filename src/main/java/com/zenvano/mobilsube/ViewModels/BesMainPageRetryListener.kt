/*
 * Click listener that reruns the main page data fetch and passes along the same success callback.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class BesMainPageRetryListener(
    val viewModel: ProfileContactChoiceViewModel,
    val succes: () -> Unit
) : View.OnClickListener {


    override fun onClick(v: View?) {
        viewModel.getBesMainPageData{succes()}
    }
}
