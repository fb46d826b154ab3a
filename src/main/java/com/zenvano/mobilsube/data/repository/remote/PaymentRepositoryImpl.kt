/*
 * Builds request objects for two payment endpoints: one fetches saved credit cards and one pays
 * regular contributions. Each resulting API call goes with the caller's networkStatus callback to
 * functionOfBaseResponseEnqueueBuilder. Both methods return Unit, so any outcome can reach the
 * caller only through that callback.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayRegularContributionRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.PaymentRepository
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) : PaymentRepository {
    override fun getCreditCardsOnPid(networkStatus: (NetworkStatus<*>) -> Unit) {

        val getCreditCardsRequest = GetCreditCardsRequest()
        // The safe call leaves pid null when MyApplication.instance is null, and the call is still
        // built and handed on rather than skipped.
        getCreditCardsRequest.pid = MyApplication.instance?.pid

        functionOfBaseResponseEnqueueBuilder(apiInterface.getCreditCards(getCreditCardsRequest),networkStatus)
    }

    override fun payRegularContributions(
        policyId: Long,
        policyNo: String,
        insrType: Int,
        creditCardId: Long,
        payments: List<Payment>,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Each argument is copied onto the request one to one, while pid comes from the
        // application instance rather than a parameter and may be null in the same way.
        val payRegularContributionRequest = PayRegularContributionRequest()
        payRegularContributionRequest.pid = MyApplication.instance?.pid
        payRegularContributionRequest.policyId = policyId
        payRegularContributionRequest.policyNo = policyNo
        payRegularContributionRequest.insrType = insrType
        payRegularContributionRequest.creditCardId = creditCardId
        payRegularContributionRequest.payments = payments

        functionOfBaseResponseEnqueueBuilder(apiInterface.payRegularContribution(payRegularContributionRequest),networkStatus)
    }
}
