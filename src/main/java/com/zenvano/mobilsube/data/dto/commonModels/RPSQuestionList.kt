/*
 * Wraps the JSON "questions" array as a nullable list of RPSQuestion.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RPSQuestionList {
    @SerializedName("questions")
    @Expose
    var questions: List<RPSQuestion>? = null
}
