/*
 * Passes calls straight to PaymentRepository: each method forwards its arguments and the
 * networkStatus callback unchanged, with no request object built and no session values read here.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.domain.repository.PaymentRepository

import javax.inject.Inject

class PaymentUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    fun getCreditCardsOnPid(networkStatus: (NetworkStatus<*>) -> Unit){
        paymentRepository.getCreditCardsOnPid(networkStatus)
    }

    /**
     * Pays the given list of payments for one policy with a stored card id, handing every argument
     * to payRegularContributions in the same order.
     */
    fun payRegularContribution(policyId: Long,
                               policyNo: String,
                               insrType: Int,
                               creditCardId: Long,
                               payments : List<Payment>,
                               networkStatus: (NetworkStatus<*>) -> Unit){
        paymentRepository.payRegularContributions(policyId,policyNo,insrType,creditCardId,payments,networkStatus)
    }

}
