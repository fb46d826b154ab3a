/*
 * Gson model for a user experience survey step: the survey's identifiers and status flags, plus
 * the next question to show.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.UserExperienceTestQuestions
import com.google.gson.annotations.SerializedName

class UserExperienceTestResponse : BaseResponse() {
    @SerializedName("processStatusId")
    var processStatusId: String? = null

    @SerializedName("question")
    var question: UserExperienceTestQuestions? = null

    /**
     * These flags are nullable Booleans, so a missing key reads as null rather than false.
     */
    @SerializedName("isSurveyAnsweredBefore")
    var isSurveyAnsweredBefore: Boolean? = null

    @SerializedName("isSurveyCompleted")
    var isSurveyCompleted: Boolean? = null

    @SerializedName("surveyGuid")
    var surveyGuid: String? = null
}
