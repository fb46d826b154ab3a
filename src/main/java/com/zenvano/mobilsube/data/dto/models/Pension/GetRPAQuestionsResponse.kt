/*
 * Response holding a list of Explanation items and one RPSQuestionList, both filled by Gson
 * alongside the fields of BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.commonModels.Explanation
import com.zenvano.mobilsube.data.dto.commonModels.RPSQuestionList
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRPAQuestionsResponse : BaseResponse() {

    @SerializedName("explanations")
    @Expose
    var explanations: List<Explanation>? = null

    /**
     * A single RPSQuestionList object, not a list, despite the key name.
     */
    @SerializedName("questionList")
    @Expose
    var questionList: RPSQuestionList? = null
}
