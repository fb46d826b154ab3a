/*
 * Holds one survey answer with its product, sale step, process status and channel context as a
 * mutable request body. Every field starts null and is assigned after construction. Each field
 * carries @Expose, so a Gson instance that excludes unexposed fields still writes all of them.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserExperienceTestRequest {
    @SerializedName("productSubType")
    @Expose
    var productSubType: ProductSubType? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("productType")
    @Expose
    var productType: ProductType? = null

    @SerializedName("stepIndex")
    @Expose
    var stepIndex: Int? = null

    /**
     * Sent as an integer, not a boolean.
     */
    @SerializedName("isSaleCompleted")
    @Expose
    var isSaleCompleted: Int? = null

    @SerializedName("processStatusId")
    @Expose
    var processStatusId: String? = null

    @SerializedName("channel")
    @Expose
    var channel: Int? = null

    @SerializedName("surveyType")
    @Expose
    var surveyType: Int? = null

    @SerializedName("surveyGuid")
    @Expose
    var surveyGuid: String? = null

    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("answer")
    @Expose
    var answer: String? = null
}
