/*
 * Extends BaseResponse with a ratingRecords list of RatingInfo items, mapped from the
 * ratingRecords key and null when it is absent.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.commonModels.RatingInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRatingResponse : BaseResponse() {
    @SerializedName("ratingRecords")
    @Expose
    var ratingRecords: List<RatingInfo>? = null
}
