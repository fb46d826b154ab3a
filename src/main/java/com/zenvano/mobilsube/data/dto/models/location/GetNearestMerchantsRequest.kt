package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is merhantType, as in the other location requests.
 */
class GetNearestMerchantsRequest {
    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null
}
