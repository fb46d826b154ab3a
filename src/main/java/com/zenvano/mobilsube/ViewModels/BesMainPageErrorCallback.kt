/*
 * Callback that ignores its argument, casts the held status to Error and hands its body, as a main
 * page response, to the UI handler.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse

class BesMainPageErrorCallback(
    val showCustomErrorOnUi: (GetMainPageDataResponse) -> Unit,
    val status: NetworkStatus<*>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        showCustomErrorOnUi((status as NetworkStatus.Error).errorBody.body() as GetMainPageDataResponse)

    }
}
