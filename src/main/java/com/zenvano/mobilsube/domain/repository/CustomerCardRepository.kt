/*
 * Declares a card-information lookup that takes a profile data request; its outcome arrives only
 * through the NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest

interface CustomerCardRepository {
    fun getCustomerCardInfo(customerProfileGetDataRequest : CustomerProfileGetDataRequest, networkStatus : (NetworkStatus<*>) -> Unit)
}
