/*
 * Declares calls for education and work info, dropdown values, primary device lookup and person
 * creation. The first two share CustomerProfileGetDataRequest, and every call reports through a
 * NetworkStatus callback instead of returning a value.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest

interface ProfileEduOccuDeviceRepository {
    fun getEduWorkInfo(customerProfileGetDataRequest : CustomerProfileGetDataRequest, networkStatus : (NetworkStatus<*>) -> Unit)
    fun getDropDownValues(customerProfileGetDataRequest: CustomerProfileGetDataRequest, networkStatus: (NetworkStatus<*>) -> Unit)
    /**
     * Has the same signature as ProfileDeviceRepository.getMainDevice.
     */
    fun getMainDevice(getPrimaryDeviceRequest: GetPrimaryDeviceRequest, networkStatus: (NetworkStatus<*>) -> Unit)
fun personCreate(getPersonCreationRequest: PersonCreationRequest, networkStatus : (NetworkStatus<*>) -> Unit)
}
