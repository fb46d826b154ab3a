/*
 * Sends one nullable MerchantTypes value under the JSON key merhantType, spelled exactly as the
 * property.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProvincesRequest {
    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null

}
