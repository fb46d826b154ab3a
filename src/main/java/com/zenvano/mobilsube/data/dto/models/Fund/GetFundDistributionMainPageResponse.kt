/*
 * Holds the JSON reply for the fund-distribution main page, adding its own fields to those
 * inherited from BaseResponse. Gson fills each var from the key named in its @SerializedName, and
 * a key missing from the JSON leaves the field null.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesChangeLimitModel
import com.zenvano.mobilsube.data.dto.commonModels.Question
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionMainPageResponse : BaseResponse() {
    @SerializedName("annexId")
    @Expose
    var annexId: String? = null

    @SerializedName("distributionChange")
    @Expose
    var distributionChange: BesChangeLimitModel? = null

    /**
     * Declared as Boolean? rather than Boolean, so an absent key stays null and callers must
     * handle null separately from false.
     */
    @SerializedName("hasCancellationPeriodExpired")
    @Expose
    var hasCancellationPeriodExpired: Boolean? = null

    @SerializedName("hasNotExpiredMessage")
    @Expose
    var hasNotExpiredMessage: String? = null

    @SerializedName("hasPartialPayment")
    @Expose
    var hasPartialPayment: Boolean? = null

    @SerializedName("interestBool")
    @Expose
    var interestBool: Boolean? = null

    @SerializedName("isCancelFddButtonShow")
    @Expose
    var isCancelFddButtonShow: Boolean? = null

    @SerializedName("onGoingFDDMesaageWithDate")
    @Expose
    var onGoingFDDMesaageWithDate: String? = null

    @SerializedName("partialPaymentMessage")
    @Expose
    var partialPaymentMessage: String? = null

    /**
     * The three Question fields hold nested objects that Gson builds from the matching JSON
     * objects.
     */
    @SerializedName("riskInterestQuestion")
    @Expose
    var riskInterestQuestion: Question? = null

    @SerializedName("riskProfileQuestion")
    @Expose
    var riskProfileQuestion: Question? = null

    @SerializedName("roboApprovalBool")
    @Expose
    var roboApprovalBool: Boolean? = null

    @SerializedName("roboApprovalQuestion")
    @Expose
    var roboApprovalQuestion: Question? = null
}
