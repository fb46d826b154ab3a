package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One asset class of a robo portfolio. Assets of one category are grouped on the app side under
 * categoryName, with the members in subCategories.
 */
class Asset {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("categoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("weight")
    @Expose
    var weight: Double? = null

    @SerializedName("details")
    @Expose
    var details: List<Detail>? = null

    @SerializedName("subCategories")
    @Expose
    var subCategories: List<Asset>? = null
}
