/*
 * Each invoke sends the failed status's error body, read from the status passed at construction,
 * to the UI callback and ignores its argument.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse

class CustomerCardInfoErrorHandler3 constructor(
    private val showCustomErrorOnUi:(content:Any?)->Unit,
    private val status: NetworkStatus<*>
): Function1<Any?,Unit>{
    /**
        Handle error function of the error handler
    * */
    override fun invoke(p1: Any?) {
        // Works only for a NetworkStatus.Error status, since the cast throws otherwise; a null
        // body is forwarded as null.
        val data=(status as NetworkStatus.Error).errorBody.body() as CustomerProfileGetDataResponse?
        this.showCustomErrorOnUi(data)
    }
}
