/*
 * Implements CustomerCardRepository by passing the customer-card request straight to ApiInterface
 * and giving the resulting call, along with the caller's networkStatus callback, to
 * functionOfBaseResponseEnqueueBuilder.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.CustomerCardRepository

class CustomerCardRepositoryImpl(private val apInterface: ApiInterface) :
    CustomerCardRepository {
    override fun getCustomerCardInfo(
        customerProfileGetDataRequest: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Nothing is returned here, so any result or error can reach the caller only through
        // networkStatus.
        apInterface.getCustomerCard(customerProfileGetDataRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
