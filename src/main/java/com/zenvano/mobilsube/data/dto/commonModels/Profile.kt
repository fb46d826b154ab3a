package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A robo risk profile (id "A" to "E"); active marks the profile the answers so far give.
 */
class Profile {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("active")
    @Expose
    var active: Boolean? = null

    @SerializedName("profileSummary")
    @Expose
    var profileSummary: ProfileSummary? = null
}
