package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A rating the customer gave the app.
 */
class RatingInfo {
    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("registerDate")
    @Expose
    var registerDate: String? = null
}
