/*
 * Gson-mapped body with one field, merhantType, which stays null until the caller sets it.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProvincesRequest {
    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null
}
