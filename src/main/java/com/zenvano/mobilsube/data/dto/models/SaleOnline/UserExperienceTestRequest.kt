/*
 * Mutable, Serializable request for one step of a user experience survey, identifying the process,
 * survey, question and answer together with product, channel and step context. Every field is
 * nullable and marked @Expose, so a Gson instance that excludes fields without Expose still writes
 * them all.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserExperienceTestRequest : Serializable {
    @SerializedName("processStatusId")
    @Expose
    var processStatusId: String? = null

    @SerializedName("surveyGuid")
    @Expose
    var surveyGuid: String? = null

    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("answer")
    @Expose
    var answer : String? = null

    @SerializedName("channel")
    @Expose
    var channel : Int? = null

    @SerializedName("productType")
    @Expose
    var productType: ProductType? = null

    @SerializedName("pid")
    @Expose
    var pid : String? = null

    @SerializedName("stepIndex")
    @Expose
    var stepIndex : Int? = null

    @SerializedName("surveyType")
    @Expose
    var surveyType : Int? = null

    /**
     * An Int rather than a Boolean, so the JSON carries a number for this flag.
     */
    @SerializedName("isSaleCompleted")
    @Expose
    var isSaleCompleted: Int? = null

    @SerializedName("productSubType")
    @Expose
    var productSubType: ProductSubType? =null
}
