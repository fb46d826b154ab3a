/*
 * Each click runs requestCustomerCardInfo on the stored view model again, ignoring the clicked
 * view.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class CustomerCardInfoRetryClick2 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    override fun onClick(p0: View?) {
        this.viewModels.requestCustomerCardInfo()
    }

}
