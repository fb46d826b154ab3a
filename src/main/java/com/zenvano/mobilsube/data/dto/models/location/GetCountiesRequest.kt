/*
 * Mutable Gson-mapped body pairing a merhantType with a provinceCode; both start null until the
 * caller assigns them before serialization.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCountiesRequest {
    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null

    @SerializedName("provinceCode")
    @Expose
    var provinceCode: String? = null
}
