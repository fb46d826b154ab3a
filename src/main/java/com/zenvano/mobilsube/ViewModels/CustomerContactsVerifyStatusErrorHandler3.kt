/*
 * Reads the error body of the failed status stored at construction as a contacts verify status
 * response and shows it through the UI callback, ignoring invoke's argument.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusResponseModel

class CustomerContactsVerifyStatusErrorHandler3 constructor(
    private val showCustomErrorOnUi:(content:Any?)->Unit,
    private val status: NetworkStatus<*>
) : Function1<Any?, Unit>
{
    /**
        Handle error function of the error handler
    * */
    override fun invoke(p1: Any?) {
        // Requires status to be NetworkStatus.Error or the cast throws; a null body goes to the
        // callback unchanged.
        val data=(status as NetworkStatus.Error).errorBody.body() as GetCustomerContactsVerifyStatusResponseModel?
        this.showCustomErrorOnUi(data)
    }
}
