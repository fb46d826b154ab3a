/*
 * Carries one product's cover, insurance type and fund description from JSON, with the nested
 * katilimModel object parsed into a ProductParticipationDetail.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.SerializedName

class ProductInfo {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("cover_Type")
    var coverType: String? = null

    @SerializedName("cover_Text")
    var  coverText: Int? = null

    @SerializedName("insr_Type")
    var insrType: Int? = null

    @SerializedName("fundDescription")
    var fundDescription: String? = null


    @SerializedName("katilimModel")
    var productParticipationDetail: ProductParticipationDetail? = null

}
