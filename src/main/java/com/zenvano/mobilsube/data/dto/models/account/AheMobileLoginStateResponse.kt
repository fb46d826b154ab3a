package com.zenvano.mobilsube.data.dto.models.account

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The codeVerifier and state the web page is opened with.
 */
class AheMobileLoginStateResponse : BaseResponse() {
    @SerializedName("codeVerifier")
    @Expose
    var codeVerifier: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null
}
