/*
 * Holds a product description for Gson. Several JSON keys differ from the property names, for
 * example "cover_Text" maps to coverText and "katilimModel" maps to a nested
 * ProductParticipationDetail.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class ProductInfo() {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("cover_Text")
    var coverText: Int? = null

    @SerializedName("cover_Type")
    var coverType: String? = null

    @SerializedName("fundDescription")
    var fundDescription: String? = null

    @SerializedName("insr_Type")
    var insrType: Int? = null

    @SerializedName("katilimModel")
    var productParticipationDetail: ProductParticipationDetail? = null
}
