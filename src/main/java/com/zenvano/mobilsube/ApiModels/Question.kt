/*
 * Holds one answered question as read from JSON, linking a question id and answer id to a policy,
 * an annex and a pid, along with the answer's names and change date.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Question {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("annexId")
    @Expose
    var annexId: Long? = null

    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("answerId")
    @Expose
    var answerId: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("answerCustomName")
    @Expose
    var answerCustomName: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    /**
     * Kept as the raw JSON string, with no date parsing here.
     */
    @SerializedName("changeDate")
    @Expose
    var changeDate: String? = null

    @SerializedName("answerName")
    @Expose
    var answerName: String? = null
}
