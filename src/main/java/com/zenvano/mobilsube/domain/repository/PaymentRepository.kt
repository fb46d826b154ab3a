/*
 * Declares two calls: paying regular contributions against a policy with a stored credit card, and
 * getCreditCardsOnPid, which takes no request. Results come through a NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.commonModels.Payment

interface PaymentRepository {
    fun payRegularContributions(
        policyId: Long,
        policyNo: String,
        insrType: Int,
        creditCardId: Long,
        payments: List<Payment>,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

    fun getCreditCardsOnPid(networkStatus: (NetworkStatus<*>) -> Unit)

}
