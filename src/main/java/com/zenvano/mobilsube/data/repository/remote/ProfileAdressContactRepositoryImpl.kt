/*
 * Fetches address data by sending the given CustomerProfileGetDataRequest to
 * customerProfileGetData. Other profile repositories use the same endpoint, so which data comes
 * back depends only on what the caller put in the request.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository

class ProfileAdressContactRepositoryImpl(private val apiInterface: ApiInterface) :
    ProfileAdressContactRepository {
    override fun getAddressInfo(
        customerProfileGetDataRequest: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Since the method returns Unit, the result can reach the caller only through
        // networkStatus.
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.customerProfileGetData(
                customerProfileGetDataRequest
            ), networkStatus
        )
    }
}
