/*
 * Interview reply with the next question, a session id and a list of profiles. Unlike the other
 * replies it does not extend BaseResponse, so it carries no base fields.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.NextQuestion
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InterviewResponse {
    @SerializedName("nextQuestion")
    @Expose
    var nextQuestion: NextQuestion? = null

    @SerializedName("sessionId")
    @Expose
    var sessionId: String? = null

    @SerializedName("profiles")
    @Expose
    var profiles: ArrayList<Profile>? = null
}
