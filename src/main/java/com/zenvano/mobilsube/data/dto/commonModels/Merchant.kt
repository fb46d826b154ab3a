/*
 * Gson model of a place with its MerchantTypes kind, address, hours and phone number, plus a
 * position given as two separate nullable coordinates.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A service point shown on the map.
 */
class Merchant {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("merchantType")
    @Expose
    var merchantType: MerchantTypes? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("workingHours")
    @Expose
    var workingHours: String? = null

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    /**
     * latitude and longitude are separate nullable Doubles, so one can arrive without the other.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null
}
