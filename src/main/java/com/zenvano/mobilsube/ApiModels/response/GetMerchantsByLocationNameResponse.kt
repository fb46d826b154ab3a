/*
 * Holds merchants found by location name. It uses the same Merchant element type as the nearest
 * merchants reply, so the same handling applies to both.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMerchantsByLocationNameResponse : BaseResponse() {
    @Expose
    @SerializedName("merchants")
    var merchants: List<Merchant>? = null

}
