/*
 * Holds past login records in a mutable ArrayList that Gson fills directly, and stays null if
 * logins is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.ApiLogin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLastLoginsResponse : BaseResponse() {
    @Expose
    @SerializedName("logins")
    var logins: ArrayList<ApiLogin>? = null

}
