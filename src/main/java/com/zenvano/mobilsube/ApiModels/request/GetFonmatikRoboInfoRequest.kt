/*
 * Pairs a pid with a list of policy number strings. Gson writes the list as a JSON array and skips
 * it while it is null.
 */
package com.zenvano.mobilsube.ApiModels.request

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
