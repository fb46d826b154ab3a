/*
 * Same shape as GetMerchantsByLocationNameResponse: BaseResponse plus a nullable merchants list of
 * Merchant items read from the merchants key.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetNearestMerchantsResponse : BaseResponse() {
    @SerializedName("merchants")
    @Expose
    var merchants: List<Merchant>? = null
}
