/*
 * Pairs a free-text question owner with a QuestionType; both fields are nullable and stay null
 * until the caller sets them.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQuestionAnswersRequest {
    @SerializedName("questionOwner")
    @Expose
    var questionOwner: String? = null

    @SerializedName("questionType")
    @Expose
    var questionType: QuestionType? = null

}
