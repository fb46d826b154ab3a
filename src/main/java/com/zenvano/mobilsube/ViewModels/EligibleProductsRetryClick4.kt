/*
 * Every click, from any view, reruns getEligibleProducts on the stored view model.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class EligibleProductsRetryClick4 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener {
    override fun onClick(p0: View?) {
        viewModels.getEligibleProducts()
    }
}
