/*
 * Request body for beneficiary info carrying grp, pid and pol. The Long values are sent as JSON
 * numbers.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBeneficiaryInfoRequest {
    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null


}
