/*
 * Survey reply extending BaseResponse, giving the process and survey identifiers, completion flags
 * and a question. The flags are nullable Booleans, so a missing JSON key leaves them null rather
 * than false.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.UserExperienceTestQuestions
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserExperienceTestResponse : BaseResponse(), Serializable {
    @SerializedName("processStatusId")
    var processStatusId : String? = null

    @SerializedName("surveyGuid")
    var surveyGuid : String? = null

    @SerializedName("isSurveyCompleted")
    var isSurveyCompleted : Boolean? = null

    @SerializedName("isSurveyAnsweredBefore")
    var isSurveyAnsweredBefore : Boolean? = null

    /**
     * Holds a single question object per response, not a list.
     */
    @SerializedName("question")
    var question : UserExperienceTestQuestions? = null
}
