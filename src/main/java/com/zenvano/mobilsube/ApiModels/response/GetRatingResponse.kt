/*
 * Gson-mapped response that adds a nullable list of rating records to the fields of BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.RatingInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRatingResponse : BaseResponse(){
    @Expose
    @SerializedName("ratingRecords")
    var ratingRecords : List<RatingInfo> ?= null
}
