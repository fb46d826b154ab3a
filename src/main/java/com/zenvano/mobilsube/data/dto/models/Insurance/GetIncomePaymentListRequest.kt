/*
 * Request for an income payment list. It holds startDate and endDate as plain strings, pid, a
 * ParaBirimiEnum currency, and pol and grp.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomePaymentListRequest {
    /**
     * Kept as a String, so Gson sends the value exactly as set and no date format is checked here.
     */
    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

}
