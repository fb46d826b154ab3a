/*
 * Each click, whatever view fired it, calls getAddressContactInfo on the held view model again.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class AddressContactInfoRetryClick2 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    override fun onClick(it: View?) {
        this.viewModels.getAddressContactInfo()
    }
}
