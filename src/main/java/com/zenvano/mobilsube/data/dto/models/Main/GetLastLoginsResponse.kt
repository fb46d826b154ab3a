/*
 * Response that lists past logins under the logins key. The list stays null when the server leaves
 * the key out.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.ApiLogin
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLastLoginsResponse : BaseResponse() {
    @SerializedName("logins")
    @Expose
    var logins: ArrayList<ApiLogin>? = null

}
