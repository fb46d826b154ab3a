/*
 * Holds the nearest merchants in the order the reply lists them. Its shape is identical to the
 * reply for merchants found by location name.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetNearestMerchantsResponse : BaseResponse() {
    @Expose
    @SerializedName("merchants")
    var merchants: List<Merchant>? = null

}
