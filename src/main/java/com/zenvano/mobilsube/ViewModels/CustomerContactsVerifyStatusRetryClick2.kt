/*
 * Each click calls getCustomerContactsVerifyStatus again, handing it the same onSuccess callback
 * given at construction, whatever view fired it.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class CustomerContactsVerifyStatusRetryClick2  constructor(
    private val viewModels:ProfileMainViewModels,
    private val onSuccess:(d:Any)->Unit
):
    View.OnClickListener{
    override fun onClick(p0: View?) {
        this.viewModels.getCustomerContactsVerifyStatus(onSuccess)
    }

}
