/*
 * Declares fund distribution calls: reading a distribution, reading its main-page data, changing
 * the distribution and listing IQ funds. Every method returns Unit and hands its outcome to a
 * NetworkStatus callback, so callers react inside the callback. The callback's star-projected
 * NetworkStatus leaves the payload type unchecked, so each caller must know which type to expect.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundRequest

interface FundsRepository {
    fun getFundDistribution(
        request: GetFundDistributionRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

    fun getFundDistributionMainPage(
        request: GetFundDistributionMainPageRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

    fun changeFundDistribution(
        request: ChangeFundDistributionRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )

    fun getIQFunds(request : GetIQFundRequest, networkStatus: (NetworkStatus<*>) -> Unit)


}
