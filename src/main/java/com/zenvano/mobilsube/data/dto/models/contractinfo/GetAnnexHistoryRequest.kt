package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * startDate and endDate go out as plain strings, unchanged. Default Gson writes typeList as []
 * when it is empty and omits it when it is null.
 */
class GetAnnexHistoryRequest {
    /** get policy id */
    /** set policy id */
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null

    /** get end date */
    /** set end date */
    @SerializedName(value = "endDate")
    @Expose
    var endDate: String? = null

    /** get insr type */
    /** set insr type */
    @SerializedName(value = "insrType")
    @Expose
    var insrType: Int? = null

    /** get policy no */
    /** set policy no */
    @SerializedName(value = "policyNo")
    @Expose
    var policyNo: String? = null

    /** get start date */
    /** set start date */
    @SerializedName(value = "startDate")
    @Expose
    var startDate: String? = null

    /** get type list */
    /** set type list */
    @SerializedName(value = "typeList")
    @Expose
    var typeList: ArrayList<Int>? = null
}
