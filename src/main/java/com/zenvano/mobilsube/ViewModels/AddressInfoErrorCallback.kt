/*
 * Wraps a network error status as a one-argument callback that ignores its argument, casts the
 * status to Error and passes its body, as a customer profile response, to a UI handler.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse

class AddressInfoErrorCallback(
    val showCustomErrorOnUi: (CustomerProfileGetDataResponse) -> Unit,
    val status: NetworkStatus<*>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        showCustomErrorOnUi((status as NetworkStatus.Error).errorBody.body() as CustomerProfileGetDataResponse)
    }
}
