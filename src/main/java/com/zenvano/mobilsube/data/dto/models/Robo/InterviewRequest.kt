package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sent to the interview service: the session (the access token) and every answer given so far.
 */
class InterviewRequest {
    @SerializedName("sessionId")
    @Expose
    var sessionId: String? = null

    @SerializedName("answerList")
    @Expose
    var answerList: List<Answer>? = null
}
