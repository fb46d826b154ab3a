/*
 * Declares device and login calls for a profile: listing last logins, reading the primary device,
 * setting it (addDevice) and removing it (deleteDevice). Each call returns Unit and reports
 * through a NetworkStatus callback. The callback's star projection leaves the payload type
 * unchecked, so callers must know what each call yields.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest

interface ProfileDeviceRepository {
    fun getLogins(getLastLoginsRequest : GetLastLoginsRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    fun getMainDevice(getPrimaryDeviceRequest: GetPrimaryDeviceRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    fun addDevice(setPrimaryDeviceRequest : SetPrimaryDeviceRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    fun deleteDevice(removePrimaryDeviceRequest: RemovePrimaryDeviceRequest,networkStatus: (NetworkStatus<*>) -> Unit)
}
