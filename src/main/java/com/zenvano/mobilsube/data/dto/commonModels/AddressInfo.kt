/*
 * Gson-mapped address with ids and names for city, country and ilce, plus a free-text longAddress
 * and an AddressType. All values start null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.AddressType
import com.google.gson.annotations.SerializedName

class AddressInfo {
    /**
     * This explicit no-argument constructor creates an empty instance. Properties are then set
     * afterwards by Gson or by callers.
     */
    constructor()

    @SerializedName("addressType")
    var addressType: AddressType? = null

    @SerializedName("cityId")
    var cityId: String? = null

    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("countryId")
    var countryId: String? = null

    @SerializedName("countryName")
    var countryName: String? = null

    @SerializedName("ilceId")
    var ilceId: String? = null

    @SerializedName("ilceName")
    var ilceName: String? = null

    @SerializedName("longAddress")
    var longAddress: String? = null
}
