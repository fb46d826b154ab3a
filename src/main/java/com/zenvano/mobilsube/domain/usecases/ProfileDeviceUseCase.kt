/*
 * Manages the primary-device record and the login history for the current session pid. Each method
 * builds a small request from MyApplication.instance values and hands it, with the status
 * callback, to ProfileDeviceRepository. addDevice sends this device's id, while deleteDevice and
 * getMainDevice send only the pid. No state is kept between calls.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository

import javax.inject.Inject

class ProfileDeviceUseCase @Inject constructor(private val repository: ProfileDeviceRepository){
    fun getMainDevice(networkStatus: (NetworkStatus<*>) -> Unit){
        val request = GetPrimaryDeviceRequest(
            pid = MyApplication.instance?.pid
        )
        repository.getMainDevice(request,networkStatus)
    }

    fun getLogins(networkStatus: (NetworkStatus<*>) -> Unit){
        // rowSize is fixed at 10, so every call asks for ten login entries and callers cannot
        // change that size.
        val request = GetLastLoginsRequest(
            pid = MyApplication.instance?.pid,
            rowSize = 10
        )
        repository.getLogins(request,networkStatus)
    }

    fun deleteDevice(networkStatus: (NetworkStatus<*>) -> Unit){
        // Only the pid is sent, without a deviceId, unlike the request that addDevice builds.
        val request = RemovePrimaryDeviceRequest(
            pid = MyApplication.instance?.pid
        )
        repository.deleteDevice(request,networkStatus)
    }

    fun addDevice(networkStatus: (NetworkStatus<*>) -> Unit){
        // Registers this device's deviceId as the primary device for the current pid.
        val request = SetPrimaryDeviceRequest(
            pid = MyApplication.instance?.pid,
            deviceId = MyApplication.instance?.deviceId
        )
        repository.addDevice(request,networkStatus)
    }
}
