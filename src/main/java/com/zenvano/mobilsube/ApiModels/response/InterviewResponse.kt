/*
 * Holds one interview step: a session id, the matched profiles and the next question. It does not
 * extend BaseResponse, so it has no base response fields.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.NextQuestion
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewResponse {
    @Expose
    @SerializedName("sessionId")
    var sessionId: String? = null

    @Expose
    @SerializedName("profiles")
    var profiles: java.util.ArrayList<Profile>? = null

    @Expose
    @SerializedName("nextQuestion")
    var nextQuestion: NextQuestion? = null
}
