/*
 * Bundles a fund distribution screen's data from one reply: the change limits, the interest and
 * robo approval flags, three Question objects, and the state of an ongoing FDD and its
 * cancellation. Every field is nullable and starts null, so any key the reply omits leaves its
 * field null.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesChangeLimitModel
import com.zenvano.mobilsube.ApiModels.Question
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionMainPageResponse : BaseResponse() {
    @Expose
    @SerializedName("distributionChange")
    var distributionChange: BesChangeLimitModel? = null

    @Expose
    @SerializedName("interestBool")
    var interestBool: Boolean? = null

    @Expose
    @SerializedName("roboApprovalBool")
    var roboApprovalBool: Boolean? = null

    /**
     * The risk interest, risk profile and robo approval questions each arrive as a single nullable
     * object, not a list.
     */
    @Expose
    @SerializedName("riskInterestQuestion")
    var riskInterestQuestion: Question? = null

    @Expose
    @SerializedName("riskProfileQuestion")
    var riskProfileQuestion: Question? = null

    @Expose
    @SerializedName("roboApprovalQuestion")
    var roboApprovalQuestion: Question? = null

    /**
     * Gson matches this property through its SerializedName, so the JSON key must be exactly
     * "isCancelFddButtonShow".
     */
    @Expose
    @SerializedName("isCancelFddButtonShow")
    var isCancelFddButtonShow: Boolean? = null

    @Expose
    @SerializedName("onGoingFDDMesaageWithDate")
    var onGoingFDDMesaageWithDate: String? = null

    @Expose
    @SerializedName("hasNotExpiredMessage")
    var hasNotExpiredMessage: String? = null

    @Expose
    @SerializedName("hasCancellationPeriodExpired")
    var hasCancellationPeriodExpired: Boolean? = null

    /**
     * Kept as a String rather than a number, exactly as the reply delivers it.
     */
    @Expose
    @SerializedName("annexId")
    var annexId: String? = null
}
