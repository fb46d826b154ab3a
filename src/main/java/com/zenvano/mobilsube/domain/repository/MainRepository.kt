/*
 * Declares two calls, main page data retrieval and generic popup presentation. Each reports
 * through a NetworkStatus callback instead of a return value, so callers handle the response
 * inside it.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest

interface MainRepository {
    fun getBesMainPageData(request: GetMainPageDataRequest,
                           networkStatus: (NetworkStatus<*>) -> Unit)
    fun genericPopupPresentation(genericPopupPresentationRequest: GenericPopupPresentationRequest,
                                 networkStatus: (NetworkStatus<*>) -> Unit)
}
