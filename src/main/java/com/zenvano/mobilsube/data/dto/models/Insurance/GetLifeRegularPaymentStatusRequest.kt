/*
 * Request body naming a policy by grp, pid and pol, the same three keys that several other
 * requests here also send.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeRegularPaymentStatusRequest {
    @Expose
    @SerializedName("grp")
    var grp: Long? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("pol")
    var pol: Long? = null
}
