/*
 * Request body of three nullable flags, hasBES, hasKTCLife and hasLife, where a flag left null is
 * distinct from false.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

  class GetDiscoverInfoRequest {

    @SerializedName("hasBES")
    @Expose
    var hasBES: Boolean? = null

    @SerializedName("hasKTCLife")
    @Expose
    var hasKTCLife: Boolean? = null

    @SerializedName("hasLife")
    @Expose
    var hasLife: Boolean? = null

}
