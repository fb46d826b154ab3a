/*
 * Wraps two card-related API calls. Each method hands its call and the networkStatus callback to
 * functionOfBaseResponseEnqueueBuilder and returns Unit.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.Payment.DeleteCreditCardRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository

class ProfileCreditCardRepositoryImpl(private val apiInterface: ApiInterface) :
    ProfileCreditCardRepository {

    override fun getPaymentInfo(
        customerProfileGetDataRequest: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Uses the shared customerProfileGetData endpoint, so payment data is selected only by the
        // contents of the caller's request.
        functionOfBaseResponseEnqueueBuilder(
            apiInterface.customerProfileGetData(
                customerProfileGetDataRequest
            ), networkStatus
        )
    }

    override fun deleteCard(deleteCreditCardRequest: DeleteCreditCardRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        // The request is forwarded unchanged, and this class checks nothing about which card it
        // names.
        functionOfBaseResponseEnqueueBuilder(apiInterface.deleteCreditCard(deleteCreditCardRequest),networkStatus)
    }
}
