/*
 * Exposes four device and login API calls: reading the primary device, listing recent logins, and
 * removing or setting a primary device. Each method passes the caller's request unchanged to its
 * ApiInterface method and hands the returned call, with networkStatus, to
 * functionOfBaseResponseEnqueueBuilder. None returns a value, so results reach callers only
 * through that callback. No state is kept between calls, so their order is left to the caller.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository

class ProfileDeviceRepositoryImpl(private val apiInterface: ApiInterface) :
    ProfileDeviceRepository {
    override fun getMainDevice(
        getPrimaryDeviceRequest: GetPrimaryDeviceRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.getPrimaryDevice(
                getPrimaryDeviceRequest
            ), networkStatus
        )
    }

    override fun getLogins(
        getLastLoginsRequest: GetLastLoginsRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.getLastLogins(getLastLoginsRequest),networkStatus)
    }

    /**
     * deleteDevice maps to removePrimaryDevice and addDevice below maps to setPrimaryDevice, so
     * these method names differ from the endpoints they call.
     */
    override fun deleteDevice(
        removePrimaryDeviceRequest: RemovePrimaryDeviceRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.removePrimaryDevice(removePrimaryDeviceRequest),networkStatus)
    }

    override fun addDevice(
        setPrimaryDeviceRequest: SetPrimaryDeviceRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.setPrimaryDevice(setPrimaryDeviceRequest),networkStatus)
    }
}
