/*
 * Decides robo eligibility from a response already stored on the application instance. It also
 * builds the robo info request from the stored pid and the BES policy numbers in the stored main
 * page data, then forwards that request with the caller's callback to the repository.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoRequest
import com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository

import javax.inject.Inject

class FonmatikRoboUseCase @Inject constructor(
    private val fonmatikRoboRepository: FonmatikRoboRepository
) {
    /**
     * Falls back to false whenever the application instance or its stored eligibility response is
     * missing.
     */
    fun roboIsEligible(): Boolean {
        val thereEligible =
            MyApplication.getInstance()?.mFonmatikRoboEligibleResponse?.isThereEligible()
        thereEligible?.let {
            return thereEligible()
        }
        return false
    }

    fun getFonmatikRoboInfo(networkStatus: (NetworkStatus<*>) -> Unit) {
        val request = GetFonmatikRoboInfoRequest().apply {
            pid = MyApplication.getInstance()?.pid
            val policyNoList = arrayListOf<String>()
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach {
                // A null policy number is added as an empty string, so the list keeps one entry
                // per BES holder, in order; with no stored main page data, the list is sent empty.
                policyNoList.add(it.policyNo ?: "")
            }

            this.policyNoList = policyNoList
        }

        fonmatikRoboRepository.getFonmatikRoboInfo(request, networkStatus)
    }
}
