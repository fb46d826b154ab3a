/*
 * Mutable Gson-mapped body carrying a merhantType plus a provinceCode and countyCode pair; all
 * three start null and are filled in by the caller.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMerchantsByLocationNameRequest {
    @SerializedName("countyCode")
    @Expose
    var countyCode: String? = null

    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null

    @SerializedName("provinceCode")
    @Expose
    var provinceCode: String? = null
}
