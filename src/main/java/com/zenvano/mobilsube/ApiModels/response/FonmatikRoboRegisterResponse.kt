/*
 * Reply to a Fonmatik robo registration, carrying a list of PolicyList entries that stays null if
 * the JSON omits it.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboRegisterResponse : BaseResponse() {
    @Expose
    @SerializedName("policyList")
    var policyList: List<PolicyList>? = null
}
