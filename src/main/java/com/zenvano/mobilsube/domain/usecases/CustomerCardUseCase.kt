/*
 * Requests customer card data by sending a CustomerCard profile-data request, keyed by the pid
 * held on the application instance, to the repository; results come back through the caller's
 * callback.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.domain.repository.CustomerCardRepository

import javax.inject.Inject

class CustomerCardUseCase @Inject constructor(
    private val customerCardRepository: CustomerCardRepository
) {
    fun getCustomerCardInfo(networkStatus: (NetworkStatus<*>) -> Unit) {
        val request = CustomerProfileGetDataRequest().apply {
            // The pid is read from the application singleton at call time; if there is no
            // instance, the request goes out with a null pid.
            pid = MyApplication.getInstance()?.pid
            type = CustomerProfileGetInfoType.CustomerCard
        }
        customerCardRepository.getCustomerCardInfo(request, networkStatus)
    }
}
