/*
 * Response pairing a questionList, held as a single RPSQuestionList object rather than a List,
 * with a list of explanations; both are null when absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Explanation
import com.zenvano.mobilsube.ApiModels.RPSQuestionList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRPAQuestionsResponse : BaseResponse() {
    @SerializedName("questionList")
    @Expose
    var questionList: RPSQuestionList? = null

    @SerializedName("explanations")
    @Expose
    var explanations: List<Explanation>? = null
}
