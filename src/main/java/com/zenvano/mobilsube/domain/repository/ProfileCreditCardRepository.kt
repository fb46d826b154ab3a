/*
 * Declares two profile credit card calls: reading payment info from a profile data request, and
 * deleting a card. Each reports through a NetworkStatus callback rather than returning a value.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.Payment.DeleteCreditCardRequest

interface ProfileCreditCardRepository {
    fun getPaymentInfo(customerProfileGetDataRequest : CustomerProfileGetDataRequest, networkStatus : (NetworkStatus<*>) -> Unit)
    fun deleteCard(deleteCreditCardRequest : DeleteCreditCardRequest, networkStatus: (NetworkStatus<*>) -> Unit)

}
