/*
 * Each click repeats getAddressContactInfo on the stored view model, and the clicked view is not
 * used.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class AddressContactInfoRetryClick4 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    override fun onClick(it: View?) {
        this.viewModels.getAddressContactInfo()
    }
}
