/*
 * Response to a fund distribution change. Besides BaseResponse's fields, it carries an optional
 * custom error message and an optional custom message, each with its own show flag. It also holds
 * a flag and a list for the distribution-available entries, and the annex id and policy number of
 * the change. Every property is nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeFundDistributionResponse : BaseResponse() {

    @SerializedName("showCustomErrorMessage")
    @Expose
    var showCustomErrorMessage: Boolean? = null

    @SerializedName("showCustomMessage")
    @Expose
    var showCustomMessage: Boolean? = null

    /**
     * The Kotlin name differs from the JSON key, so the property can be renamed freely. The key
     * string must stay exactly as written, or Gson leaves this null.
     */
    @SerializedName("isShowGetAvaliableBehListButon")
    @Expose
    var showAvailableBehList: Boolean? = null

    @SerializedName("customErrorMessage")
    @Expose
    var customErrorMessage: String? = null

    @SerializedName("customMessage")
    @Expose
    var customMessage: String? = null

    @SerializedName("distributionAvailableBehList")
    @Expose
    var distributionAvailableBehList: List<BesModel>? = null

    @SerializedName("annexId")
    @Expose
    var annexId: String? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: Int? = null
}
