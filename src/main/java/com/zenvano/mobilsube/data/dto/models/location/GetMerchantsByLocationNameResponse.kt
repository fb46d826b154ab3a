/*
 * Extends BaseResponse with a merchants list of Merchant items, read from the JSON key merchants
 * and null when that key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.commonModels.Merchant
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMerchantsByLocationNameResponse : BaseResponse() {
    @SerializedName("merchants")
    @Expose
    var merchants: List<Merchant>? = null
}
