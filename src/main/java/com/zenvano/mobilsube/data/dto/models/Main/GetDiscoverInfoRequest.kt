/*
 * Request flags that tell the server which products are held. Each flag is nullable, so an unset
 * flag can be left out of the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDiscoverInfoRequest {
    @SerializedName("hasKTCLife")
    @Expose
    var hasKTCLife: Boolean? = null

    @SerializedName("hasBES")
    @Expose
    var hasBES: Boolean? = null

    @SerializedName("hasLife")
    @Expose
    var hasLife: Boolean? = null
}
