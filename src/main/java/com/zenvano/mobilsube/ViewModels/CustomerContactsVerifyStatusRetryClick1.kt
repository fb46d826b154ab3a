package com.zenvano.mobilsube.ViewModels

import android.view.View

// Lambda to handle retry button click for customerContactsVerifyStatus
class CustomerContactsVerifyStatusRetryClick1 constructor(
    private val viewModels:ProfileMainViewModels,
    private val onSuccess:(d:Any)->Unit
): View.OnClickListener{
    /**
     * Retries with the same onSuccess given at construction; the view is ignored.
     */
    override fun onClick(p0: View?) {
        this.viewModels.getCustomerContactsVerifyStatus(onSuccess)
    }

}
