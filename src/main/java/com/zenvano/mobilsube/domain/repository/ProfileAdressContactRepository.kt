/*
 * Declares an address-info lookup that reuses the customer profile data request and reports only
 * through a NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest

interface ProfileAdressContactRepository {
    fun getAddressInfo(request : CustomerProfileGetDataRequest, networkStatus : (NetworkStatus<*>) -> Unit)
}
