/*
 * Turns an error network status into a one-argument callback that passes the status's error body,
 * cast to a YTD information response, to a UI handler; the argument it receives is ignored.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse

class ShowErrorBodyFunction(
    private val showCustomErrorOnUi: (GetYtdInformationResponse?) -> Unit,
    private val status: NetworkStatus<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = showError(p1)

    private fun showError(p1: Any?) {
        // Throws ClassCastException unless status is NetworkStatus.Error and the body is null or a
        // GetYtdInformationResponse.
        showCustomErrorOnUi(
            (status as NetworkStatus.Error).errorBody.body() as GetYtdInformationResponse?,
        )
    }
}
