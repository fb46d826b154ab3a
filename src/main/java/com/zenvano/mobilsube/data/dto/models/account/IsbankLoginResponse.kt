/*
 * Gson reply model that adds a login URL and a state object to the base response fields.
 */
package com.zenvano.mobilsube.data.dto.models.account

import com.zenvano.mobilsube.data.dto.commonModels.StateModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IsbankLoginResponse : BaseResponse() {
    @SerializedName(value = "state")
    @Expose
    var state: StateModel? = null

    /**
     * Stays null when the reply has no "loginUrl" key.
     */
    @SerializedName(value = "loginUrl")
    @Expose
    var loginUrl: String? = null
}
