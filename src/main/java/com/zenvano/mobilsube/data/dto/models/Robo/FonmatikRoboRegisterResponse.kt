/*
 * Reply to a registration, adding to BaseResponse a list of PolicyList records read from the key
 * policyList, which is null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboRegisterResponse : BaseResponse() {

    @SerializedName("policyList")
    @Expose
    var policyList: List<PolicyList>? = null

}
