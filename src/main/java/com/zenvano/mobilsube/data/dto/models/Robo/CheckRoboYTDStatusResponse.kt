/*
 * Reply to the year-to-date status check, parsed on top of BaseResponse; with no SerializedName on
 * its fields, the JSON keys are the property names themselves.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose

data class CheckRoboYTDStatusResponse(
    @Expose val isEligible: Boolean? = null,
    @Expose val popupMessage: String? = null,
    @Expose var ytdStatus: Boolean? = null

) : BaseResponse()
