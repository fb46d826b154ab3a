/*
 * Implements CustomerProfileRepository over ApiInterface with two methods of the same shape: each
 * sends its request object unchanged to the matching endpoint and hands the call, with the
 * caller's networkStatus callback, to functionOfBaseResponseEnqueueBuilder. The class holds no
 * state beyond the injected ApiInterface, so nothing here ties the two calls together or fixes
 * their order.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.CustomerProfileRepository

class CustomerProfileRepositoryImpl(private val apiInterface: ApiInterface):
    CustomerProfileRepository {
        override fun getCustomerProfileGetData(
            customerProfileGetDataRequest: CustomerProfileGetDataRequest,
            networkStatus: (NetworkStatus<*>) -> Unit
        ) {
            apiInterface.customerProfileGetData(customerProfileGetDataRequest)
                .functionOfBaseResponseEnqueueBuilder(
                    networkStatus
                )
        }

        /**
         * Takes its own GetEligibleProductsRequest rather than the profile request, but reports
         * through the same BaseResponse helper.
         */
        override fun getEligibleProducts(
            getEligibleProductsRequest: GetEligibleProductsRequest,
            networkStatus: (NetworkStatus<*>) -> Unit
        ) {
            apiInterface.getEligibleProducts(getEligibleProductsRequest)
                .functionOfBaseResponseEnqueueBuilder(
                    networkStatus
                )
        }
    }
