package com.zenvano.mobilsube.ViewModels

import android.view.View

// Lambda to handle retry button click for addressContactInfo
class AddressContactInfoRetryClick1 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener {
    /**
     * Ignores the clicked view; each click runs getAddressContactInfo again.
     */
    override fun onClick(it: View?) {
        this.viewModels.getAddressContactInfo()
    }
}
