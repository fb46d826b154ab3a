package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * assignmentAmount is a String: Gson keeps the server text unparsed and reads a JSON number as its
 * text.
 */
class GetCustomerOfClaimInformationResponse : BaseResponse() {
    /** get assignment amount */
    /** set assignment amount */
    @SerializedName(value = "assignmentAmount")
    @Expose
    var assignmentAmount: String? = null

    /** get title */
    /** set title */
    @SerializedName(value = "title")
    @Expose
    var title: String? = null

    /** get processing short time */
    /** set processing short time */
    @SerializedName(value = "processingShortTime")
    @Expose
    var processingShortTime: String? = null
}
