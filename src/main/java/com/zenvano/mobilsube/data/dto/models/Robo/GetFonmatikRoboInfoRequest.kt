/*
 * Request body pairing a pid with a java.util.ArrayList of policy numbers; both go out under their
 * own names and stay null until set.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetFonmatikRoboInfoRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyNoList")
    @Expose
    var policyNoList: ArrayList<String>? = null
}
