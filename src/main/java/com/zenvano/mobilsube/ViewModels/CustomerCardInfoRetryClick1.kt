package com.zenvano.mobilsube.ViewModels

import android.view.View

// Lambda to handle retry button click for customerCardInfo
class CustomerCardInfoRetryClick1 constructor(private val viewModels: ProfileMainViewModels):
    View.OnClickListener{
    /**
     * Ignores the clicked view; each click runs requestCustomerCardInfo again.
     */
    override fun onClick(p0: View?) {
        this.viewModels.requestCustomerCardInfo()
    }
}
