/*
 * Parses a list of policy eligibility records and pushes them into the app-wide main page data
 * held by MyApplication. fillMainPageBehList matches records to main page policies by policyId.
 * The main page data must be loaded before calling it, or the safe calls stop and nothing changes.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class FonmatikRoboEligibleResponse : BaseResponse() {

    @SerializedName("behList")
    var behList: List<BesModel>? = null

    fun isThereEligible() = {
        behList.orEmpty().any { it.fonmatikRoboEligible == true }
    }

    // Copies the eligibility flags onto the matching policies of the main page data
    fun fillMainPageBehList() {
        behList?.forEach { yeniModel ->
            val mainPageModel = MyApplication.getInstance()
                ?.mGetMainPageDataResponse?.customer?.besListHolder
                ?.find { it.policyId == yeniModel.policyId }

            // A record whose policyId has no match is skipped. If the main list holds a policyId
            // twice, only the first match is updated, since find stops there.
            mainPageModel?.fonmatikRoboEligible = yeniModel.fonmatikRoboEligible
            mainPageModel?.fonmatikRoboNotEligibleReason = yeniModel.fonmatikRoboNotEligibleReason
        }
    }

}
