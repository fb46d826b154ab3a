/*
 * Request body that sends a list of answers with a pid; channel and platform start at fixed enum
 * values, so callers that never set them send MobileBranch and Android.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.zenvano.mobilsube.data.dto.enums.CustomerDeviceOperatingSystems
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboYKTAnswersRequest {
    @Expose
    @SerializedName("answerList")
    var answerList: List<Answer>? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    /**
     * These are nullable vars, so assigning null drops the key, because Gson skips nulls by
     * default.
     */
    @Expose
    @SerializedName("channel")
    var channel:  EnumChannel? = EnumChannel.MobileBranch

    @Expose
    @SerializedName("platform")
    var platform:  CustomerDeviceOperatingSystems? = CustomerDeviceOperatingSystems.Android
}
