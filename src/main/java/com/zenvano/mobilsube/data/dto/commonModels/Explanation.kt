/*
 * Gson holder for one profile: its name, integer start and end points, a profile number and an
 * explanation text, all nullable and null by default.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Explanation {
    @Expose
    @SerializedName("profileName")
    var profileName: String? = null

    @Expose
    @SerializedName("startPoint")
    var startPoint: Int? = null

    @Expose
    @SerializedName("endPoint")
    var endPoint: Int? = null

    @Expose
    @SerializedName("profile")
    var profile: Int? = null

    @Expose
    @SerializedName("profileExp")
    var profileExp: String? = null
}
