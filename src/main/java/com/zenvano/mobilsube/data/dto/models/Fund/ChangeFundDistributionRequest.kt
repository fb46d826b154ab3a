/*
 * Mutable request body for changing a fund distribution: callers set its properties after
 * construction and then serialize it. It identifies the policy and the master policy by both id
 * and number, adds insurance and cover types, and carries the new fund list along with the kind of
 * switch. Every property starts as null.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeFundDistributionRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("masterPolicyId")
    @Expose
    var masterPolicyId: Long? = null

    @SerializedName("masterPolicyNo")
    @Expose
    var masterPolicyNo: String? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    @SerializedName("fundList")
    @Expose
    var fundList: List<BesFundModel>? = null

    @SerializedName("planChange")
    @Expose
    var planChange: Boolean? = null

    @SerializedName("changeType")
    @Expose
    var changeType: FundSwitchType? = null
}
