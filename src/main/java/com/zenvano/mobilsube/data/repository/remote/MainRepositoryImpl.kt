/*
 * Implements MainRepository over ApiInterface: the main-page data request and the generic popup
 * presentation request are each forwarded unchanged, and their calls are handed, with the caller's
 * networkStatus callback, to functionOfBaseResponseEnqueueBuilder. The class keeps no state, so
 * the two requests do not depend on each other here.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.MainRepository

class MainRepositoryImpl(private val apiInterface: ApiInterface) : MainRepository {
    override fun getBesMainPageData(
        getMainPageDataRequest: GetMainPageDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getBesMainPageData(getMainPageDataRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun genericPopupPresentation(
        genericPopupPresentationRequest: GenericPopupPresentationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.genericPopupPresentation(genericPopupPresentationRequest)
            .functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
