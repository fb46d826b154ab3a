/*
 * Request body identifying a pension saving by insrType, master and plain policy numbers,
 * policyId, root and source, for Gson to serialize.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPensionSavingDetailRequest {

    @Expose
    @SerializedName("insrType")
    var insrType: Int? = null

    /**
     * Policy numbers are strings, while policyId is a Long.
     */
    @Expose
    @SerializedName("masterPolicyNo")
    var masterPolicyNo: String? = null

    @Expose
    @SerializedName("policyId")
    var policyId: Long? = null

    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null

    @Expose
    @SerializedName("root")
    var root: String? = null

    @Expose
    @SerializedName("source")
    var source: String? = null
}
