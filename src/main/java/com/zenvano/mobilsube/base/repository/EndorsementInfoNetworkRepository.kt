/*
 * Fetches campaign lists and product campaigns. The public campaign call goes through
 * ApiInterfacePublic and the other two through ApiInterface, with every outcome passed to the
 * caller's networkStatus callback.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic

import javax.inject.Inject

/**
 * Both interfaces are injected because the same GetCampaignRequest type goes to a different
 * interface depending on which campaign method is called.
 */
class EndorsementInfoNetworkRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val apiInterfacePublic: ApiInterfacePublic
) {
    fun getCampaigns(
        getCampaignRequest: GetCampaignRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getCampaigns(getCampaignRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getCampaignsPublic(
        getCampaignRequest: GetCampaignRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Loading is sent synchronously, before getCampaignsPublic is even called. The callback
        // therefore runs once on the caller's thread even if the request later fails. getCampaigns
        // and getProductCampaign send no Loading here.
        networkStatus(NetworkStatus.Loading)
        apiInterfacePublic.getCampaignsPublic(getCampaignRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getProductCampaign(
        getProductCampaignRequest: GetProductCampaignRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getProductCampaigns(getProductCampaignRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
