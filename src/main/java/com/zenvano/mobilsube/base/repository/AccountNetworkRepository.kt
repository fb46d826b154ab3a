/*
 * Builds the API's change-password call and passes it, unsent, to
 * functionOfBaseResponseEnqueueBuilder together with the caller's callback. That helper decides
 * which NetworkStatus values the callback receives.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import javax.inject.Inject

class AccountNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {

    fun changePassword(changePasswordRequest: ChangePasswordRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.changePassword(changePasswordRequest), networkStatus)
    }

}
