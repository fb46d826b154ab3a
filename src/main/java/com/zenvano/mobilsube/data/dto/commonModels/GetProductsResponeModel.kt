/*
 * Describes one product as Gson reads it from JSON. Each property is nullable and stays null when
 * its key is missing.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductsResponeModel {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("onlineSale")
    @Expose
    var onlineSale: Boolean? = null

    @SerializedName("onlineSaleMobile")
    var onlineSaleMobile: Boolean? = null

    @SerializedName("onlineSaleWeb")
    var onlineSaleWeb: Boolean? = null

    @SerializedName("productInfoList")
    @Expose
    var productInfoList: List<String>? = null

    @SerializedName("showCase")
    @Expose
    var showCase: Boolean? = null

    @SerializedName("webSiteUrl")
    @Expose
    var webSiteUrl: String? = null

}
