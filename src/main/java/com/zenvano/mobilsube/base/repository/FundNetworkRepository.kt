/*
 * Reads and changes fund distribution data by forwarding each request object unchanged to
 * ApiInterface. The outcome is reported through networkStatus via
 * functionOfBaseResponseEnqueueBuilder. No state is kept between calls, so reading the current
 * distribution before changing it relies on the order in which the caller issues calls and handles
 * callbacks.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import javax.inject.Inject

class FundNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {

    fun getFundDistribution(
        getFundDistributionRequest: GetFundDistributionRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFundDistribution(getFundDistributionRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getDistributionMainPage(
        getFundDistributionMainPageRequest: GetFundDistributionMainPageRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getFundDistributionMainPage(getFundDistributionMainPageRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * This is the only write call in this class. It sends the ChangeFundDistributionRequest as
     * given, with no check against any earlier getFundDistribution or getDistributionMainPage
     * result.
     */
    fun changeFundDistribution(
        changeFundDistributionRequest: ChangeFundDistributionRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.changeFundDistribution(changeFundDistributionRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
