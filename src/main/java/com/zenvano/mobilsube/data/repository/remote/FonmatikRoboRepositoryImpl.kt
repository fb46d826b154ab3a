/*
 * Implements FonmatikRoboRepository by sending GetFonmatikRoboInfoRequest unchanged to
 * ApiInterface and handing the call plus networkStatus to functionOfBaseResponseEnqueueBuilder, so
 * results come back only through that callback.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository

class FonmatikRoboRepositoryImpl(private val apiInterface: ApiInterface) : FonmatikRoboRepository {
    override fun getFonmatikRoboInfo(
        getFonmatikRoboInfoRequest: GetFonmatikRoboInfoRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFonmatikRoboInfo(getFonmatikRoboInfoRequest)
            .functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
