/*
 * Passes the error body of the failed status given at construction to the UI callback, ignoring
 * invoke's argument.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse

class IbanInfoErrorHandler3 constructor(
    private val showCustomErrorOnUi:(content:Any?)->Unit,
    private val status: NetworkStatus<*>
):Function1<Any?, Unit>
{
    override fun invoke(p1: Any?) {
        // The cast throws unless status is NetworkStatus.Error; a null body is passed on as null.
        val data=(status as NetworkStatus.Error).errorBody.body() as CustomerProfileGetDataResponse?
        this.showCustomErrorOnUi(data)
    }

}
