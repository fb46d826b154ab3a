/*
 * Holds a name and a premium share, with the share kept both as a Double and as separate text;
 * Gson fills fields that start out null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Beneficient {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("premiumShare")
    @Expose
    var premiumShare: Double? = null

    @SerializedName("premiumShareDesc")
    @Expose
    var premiumShareDesc: String? = null
}
