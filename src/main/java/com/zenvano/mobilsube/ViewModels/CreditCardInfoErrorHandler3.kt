/*
 * Pulls the error body out of the failed status given at construction and passes it to the UI
 * callback; invoke never reads its own argument.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse

class CreditCardInfoErrorHandler3 constructor(private val showCustomErrorOnUi:(content:Any?)->Unit,
                                            private val status:NetworkStatus<*>
): Function1<Any?,Unit>{
    /**
        Handle error function of the error handler
    * */
    override fun invoke(p1: Any?) {
        // The cast throws unless status is NetworkStatus.Error; a null body still goes to the
        // callback, as null.
        val data=(status as NetworkStatus.Error).errorBody.body() as CustomerProfileGetDataResponse?
        this.showCustomErrorOnUi(data)
    }

}
