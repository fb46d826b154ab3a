package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A document the customer can view (url); hasMailing offers sending it by e-mail.
 */
class DemandForm {
    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("hasMailing")
    @Expose
    var hasMailing: Boolean? = null
}
