/*
 * Has the same three fields and JSON keys as Beneficient but is a separate type; premiumShare is
 * numeric and premiumShareDesc is separate text.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesBeneficientModel {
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
