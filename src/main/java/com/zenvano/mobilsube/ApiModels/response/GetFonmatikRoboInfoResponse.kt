/*
 * Reads per-policy robo info together with customer-level scores and flags. fillMainPageBehList
 * then copies the per-policy values onto the policies held in the app-wide main page data,
 * matching them by policy number. The main page data and its customer must already be loaded
 * before that call. If they are not, the safe calls skip the loop and nothing is updated.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.FonmatikRoboInfo
import com.zenvano.mobilsube.MyApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFonmatikRoboInfoResponse : BaseResponse() {
    @Expose
    @SerializedName("fonmatikRoboInfo")
    var fonmatikRoboInfo: List<FonmatikRoboInfo>? = null

    @Expose
    @SerializedName("characterTestResult")
    var characterTestResult: Int? = null

    @Expose
    @SerializedName("rpaScore")
    var rpaScore: Int? = null
    @Expose
    @SerializedName("ytdStatus")
    var ytdStatus: Boolean? = null
    @Expose
    @SerializedName("nextBatchDate")
    var nextBatchDate: String? = null
    @Expose
    @SerializedName("interestAllowed")
    var interestAllowed: Boolean? = false

    // Returns a check that is true when any policy has a robo registration date
    fun isThereRoboPension(): () -> Boolean = {
        this.fonmatikRoboInfo?.any { !it.roboRegistrationDate.isNullOrEmpty() } ?: false
    }

    /**
     * Each held policy is visited once, and all five of its fields are overwritten, even when no
     * robo entry matches.
     */
    fun fillMainPageBehList() {
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach { beh ->
            val roboInfo = this.fonmatikRoboInfo?.firstOrNull { beh.policyNo == it.policyNo }
            beh.coverName = roboInfo?.coverName
            beh.remainingFddCount = roboInfo?.remainingFddCount
            beh.roboRegistrationDate = roboInfo?.roboRegistrationDate
            beh.policyCharacter = roboInfo?.policyCharacter
            // A missing or empty registration date gives false; any non-empty date gives true.
            beh.roboOnay = !roboInfo?.roboRegistrationDate.isNullOrEmpty()
        }

        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder
    }
}
