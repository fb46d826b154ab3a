package com.zenvano.mobilsube.ViewModels

import android.view.View

// Lambda to handle retry button click for ibanInfo
class IbanInfoRetryClick1 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    /**
     * Ignores the clicked view; each click runs getIbanInfo again.
     */
    override fun onClick(p0: View?) {
        viewModels.getIbanInfo()
    }

}
