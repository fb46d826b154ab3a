/*
 * Gson request body naming a question owner and a QuestionType. Gson serializes the enum by name
 * unless the enum sets @SerializedName.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQuestionAnswersRequest {
    @Expose
    @SerializedName("questionOwner")
    var questionOwner: String? = null

    @Expose
    @SerializedName("questionType")
    var questionType: QuestionType? = null
}
