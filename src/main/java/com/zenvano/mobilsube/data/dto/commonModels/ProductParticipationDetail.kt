/*
 * Gson target for the nested object under ProductInfo's "katilimModel" key, mapping two JSON keys
 * onto differently named properties.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class ProductParticipationDetail() {
    @SerializedName("katilimPlanAdi")
    var participationPlanName: String? = null

    @SerializedName("katilimPlanTipi")
    var participationPlanType: String? = null
}
