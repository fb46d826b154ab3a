package com.zenvano.mobilsube.ViewModels

import android.view.View

class CustomerCardInfoRetryClick4 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    /**
     * Runs requestCustomerCardInfo on every click, whichever view fired it.
     */
    override fun onClick(p0: View?) {
        this.viewModels.requestCustomerCardInfo()
    }
}
