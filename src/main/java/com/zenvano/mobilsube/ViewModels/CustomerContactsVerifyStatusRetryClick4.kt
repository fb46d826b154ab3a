/*
 * On every click, getCustomerContactsVerifyStatus reruns with the onSuccess stored here, so the
 * callback given at construction handles each retry.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class CustomerContactsVerifyStatusRetryClick4 constructor(
    private val viewModels: ProfileMainViewModels,
    private val onSuccess:(d:Any)->Unit
): View.OnClickListener {
    override fun onClick(p0: View?) {
        this.viewModels.getCustomerContactsVerifyStatus(onSuccess)
    }
}
