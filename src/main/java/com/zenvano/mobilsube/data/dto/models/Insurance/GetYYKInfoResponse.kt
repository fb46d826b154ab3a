/*
 * Extends BaseResponse with three nullable fields read from matching JSON keys; a key absent from
 * the reply leaves its field null.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetYYKInfoResponse : BaseResponse() {
    @SerializedName("involvedYYK")
    @Expose
    var involvedYYK: Boolean? = null

    @SerializedName("yykApplicable")
    @Expose
    var yykApplicable: Boolean? = null

    @SerializedName("yykExplanation")
    @Expose
    var yykExplanation: String? = null
}
