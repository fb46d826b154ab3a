/*
 * Fetches BES main page data with a simple cache held on the application instance, and forwards
 * generic popup requests. A successful fetch stores the response there. A later call with
 * isRefresh false then answers from that stored copy without going to the repository.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.PopupPresentationScreenEnum
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.domain.repository.MainRepository

import javax.inject.Inject

class MainUseCase @Inject constructor(private val mainRepository: MainRepository) {

    fun getBesMainPageData(
        isRefresh: Boolean = true,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // isRefresh defaults to true, so callers must pass false to use the cache; with isRefresh
        // false and nothing stored, the call still goes to the repository.
        if (!isRefresh && MyApplication.getInstance()?.mGetBesMainPageData != null) {
            networkStatus(NetworkStatus.Success(MyApplication.getInstance()?.mGetBesMainPageData!!))
            return
        }
        val data = GetMainPageDataRequest()
        data.pid = MyApplication.getInstance()?.pid
        mainRepository.getBesMainPageData(request = data) {
            // Only Success results are cached, so a failure leaves any earlier copy in place;
            // every status is still passed on to the caller.
            if (it is NetworkStatus.Success) {
                MyApplication.getInstance()?.mGetBesMainPageData = it.data as GetMainPageDataResponse
            }
            networkStatus(it)
        }
    }

    fun genericPopupPresentation(
        presentationScreenEnum: PopupPresentationScreenEnum,
        parameters: Map<String, Any>,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        // Sends the enum's type value rather than the enum itself, along with the parameters map
        // as given.
        val data = GenericPopupPresentationRequest(presentationScreenEnum.type, parameters)
        mainRepository.genericPopupPresentation(data, networkStatus)
    }
}
