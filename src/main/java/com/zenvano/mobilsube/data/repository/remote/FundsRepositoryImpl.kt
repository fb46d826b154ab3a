/*
 * Implements FundsRepository as one-line pass-throughs: each method hands its request unchanged to
 * the matching ApiInterface endpoint and gives the call, with the caller's networkStatus callback,
 * to functionOfBaseResponseEnqueueBuilder. The only state is the injected ApiInterface, so the
 * reads (distribution, main page, IQ funds) and the write changeFundDistribution share nothing
 * here. Any ordering between reading and changing a distribution is left to the caller.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.FundsRepository

class FundsRepositoryImpl(private val apiInterface: ApiInterface) : FundsRepository {
    override fun getFundDistribution(
        getFundDistributionRequest: GetFundDistributionRequest, networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFundDistribution(getFundDistributionRequest)
            .functionOfBaseResponseEnqueueBuilder(
                networkStatus
            )
    }

    /**
     * Makes the same call as getFundDistributionMainPage but is not an override, so it is
     * reachable only through a FundsRepositoryImpl reference, not through the FundsRepository
     * interface.
     */
    fun getDistributionMainPage(
        getFundDistributionMainPageRequest: GetFundDistributionMainPageRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFundDistributionMainPage(getFundDistributionMainPageRequest)
            .functionOfBaseResponseEnqueueBuilder(
                networkStatus
            )
    }

    override fun changeFundDistribution(
        changeFundDistributionRequest: ChangeFundDistributionRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Sends the distribution change; whether it succeeded is known only from what
        // networkStatus receives.
        apiInterface.changeFundDistribution(changeFundDistributionRequest)
            .functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun getIQFunds(iqFundsRequest: GetIQFundRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        apiInterface.getIQFund(iqFundsRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun getFundDistributionMainPage(
        getFundDistributionMainPageRequest: GetFundDistributionMainPageRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFundDistributionMainPage(getFundDistributionMainPageRequest)
            .functionOfBaseResponseEnqueueBuilder(
                networkStatus
            )
    }
}
