/*
 * Gson model of one question-and-answer record linked to a policy and an annex by id. The ids mix
 * types: id, annexId and policyId are Long, while answerId, questionId and pid are strings. Every
 * property stays null when its key is absent from the JSON.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Question() {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("answerId")
    @Expose
    var answerId: String? = null

    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    /**
     * Stored as the raw JSON string, with no date parsing here.
     */
    @SerializedName("changeDate")
    @Expose
    var changeDate: String? = null

    @SerializedName("annexId")
    @Expose
    var annexId: Long? = null

    @SerializedName("answerCustomName")
    @Expose
    var answerCustomName: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("answerName")
    @Expose
    var answerName: String? = null
}
