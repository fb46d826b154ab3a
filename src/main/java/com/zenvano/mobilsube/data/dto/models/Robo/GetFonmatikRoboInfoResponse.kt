/*
 * Holds the robo info reply for a customer's policies, with a character test result, an RPA score,
 * status flags and a next batch date kept as a string. fillMainPageBehList copies each policy's
 * robo details into the main page policy list held by MyApplication. It walks the main page list,
 * not the reply, and matches each entry by policyNo. The main page data must be loaded first, or
 * nothing is updated.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.FonmatikRoboInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFonmatikRoboInfoResponse : BaseResponse() {

    @SerializedName("fonmatikRoboInfo")
    @Expose
    var fonmatikRoboInfo: List<FonmatikRoboInfo>? = null

    @SerializedName("characterTestResult")
    @Expose
    var characterTestResult: Int? = null

    @SerializedName("rpaScore")
    @Expose
    var rpaScore: Int? = null

    @SerializedName("ytdStatus")
    @Expose
    var ytdStatus: Boolean? = null

    @SerializedName("nextBatchDate")
    @Expose
    var nextBatchDate: String? = null

    /**
     * Gson keeps this false when the key is absent, because the class initializers run through its
     * no-arg constructor; an explicit JSON null still sets it to null.
     */
    @SerializedName("interestAllowed")
    @Expose
    var interestAllowed: Boolean? = false


    // Copies the robo info of each policy onto the main page policy list
    fun fillMainPageBehList() {
        MyApplication.getInstance()
            ?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach { roboModel ->
                val eklenecekPolice = fonmatikRoboInfo?.find {
                    roboModel.policyNo == it.policyNo
                }

                // A main page policy with no match in fonmatikRoboInfo gets these four fields
                // cleared to null, not left as they were.
                roboModel.coverName = eklenecekPolice?.coverName
                roboModel.remainingFddCount = eklenecekPolice?.remainingFddCount
                roboModel.roboRegistrationDate = eklenecekPolice?.roboRegistrationDate
                roboModel.policyCharacter = eklenecekPolice?.policyCharacter
                // Approval comes from the registration date alone. A missing policy, or a null or
                // empty date, gives false; any non-empty date gives true.
                roboModel.roboOnay =
                    !eklenecekPolice?.roboRegistrationDate.isNullOrEmpty()


            }

        MyApplication.getInstance()
            ?.mGetMainPageDataResponse?.customer?.besListHolder

    }


    fun isThereRoboPension() =

        {
            this.fonmatikRoboInfo?.any { !it.roboRegistrationDate.isNullOrEmpty() } ?: false
        }


}
