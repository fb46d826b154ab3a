/*
 * Loads main page data, contacts and the generic popup presentation. Each method forwards its
 * request model unchanged to ApiInterface and hands the outcome to networkStatus via
 * functionOfBaseResponseEnqueueBuilder.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import javax.inject.Inject

/**
 * Each call goes through ApiInterface and reports results through networkStatus. None emits
 * Loading itself, unlike getCampaignsPublic.
 */
class MainNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * No state is shared between the three methods, so this class places no order on them. A
     * caller may request main page data, contacts and the popup in any sequence.
     */
    fun getBesMainPageData(
        requestModel: GetMainPageDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getBesMainPageData(requestModel).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * The method name is singular, but it calls getContacts with a GetContactsRequest. The whole
     * response is passed on through networkStatus.
     */
    fun getContact(
        requestModel: GetContactsRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getContacts(requestModel).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * Like the other methods here it returns Unit. Callers learn the popup result only from
     * networkStatus, never from a return value.
     */
    fun genericPopupPresentation(
        requestModel: GenericPopupPresentationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.genericPopupPresentation(requestModel).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
