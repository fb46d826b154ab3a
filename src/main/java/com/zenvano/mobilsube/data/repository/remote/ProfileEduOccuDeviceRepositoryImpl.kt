/*
 * Groups API calls for reading the primary device, loading drop-down values, creating a person and
 * reading education and work info. Each method forwards the caller's request unchanged and hands
 * the resulting call, with networkStatus, to functionOfBaseResponseEnqueueBuilder, returning Unit.
 * No state is kept here, so the order of these calls is left to callers.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository

class ProfileEduOccuDeviceRepositoryImpl(private val apiInterface: ApiInterface) :
    ProfileEduOccuDeviceRepository {
    /**
     * Same body as getMainDevice in ProfileDeviceRepositoryImpl, so both reach getPrimaryDevice.
     */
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

    override fun getDropDownValues(
        customerProfileGetDataRequest: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // getDropDownValues and getEduWorkInfo call the same customerProfileGetData endpoint with
        // the same request type, and only the request contents tell the two apart.
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.customerProfileGetData(
                customerProfileGetDataRequest
            ), networkStatus
        )
    }

    override fun personCreate(
        getPersonCreationRequest: PersonCreationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.personCreation(
                getPersonCreationRequest
            ), networkStatus
        )
    }

    override fun getEduWorkInfo(
        customerProfileGetDataRequest: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.customerProfileGetData(
                customerProfileGetDataRequest
            ), networkStatus
        )
    }
}
