/*
 * Declares two profile calls, profile data retrieval and eligible product lookup. Each returns
 * Unit and passes its outcome to a NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest

interface CustomerProfileRepository {

    fun getCustomerProfileGetData(
        customerProfileGetDataRequest : CustomerProfileGetDataRequest,
        networkStatus : (NetworkStatus<*>) -> Unit
    )

    /**
     * The star-projected NetworkStatus leaves the payload type open, so callers must check it
     * themselves.
     */
    fun getEligibleProducts(
        getEligibleProductsRequest: GetEligibleProductsRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

}
