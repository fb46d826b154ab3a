/*
 * Holds the plan type and plan name read from the katilim-prefixed JSON keys nested inside a
 * ProductInfo.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.SerializedName

class ProductParticipationDetail {

    @SerializedName("katilimPlanTipi")
    var participationPlanType: String? = null

    @SerializedName("katilimPlanAdi")
    var participationPlanName: String? = null
}
