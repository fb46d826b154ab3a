/*
 * Response whose lifePaidAmount is typed as a mutable ArrayList of LifeTaxAmount rather than a
 * List. It is null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.LifeTaxAmount
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTaxAdvantageAmountResponse : BaseResponse() {
    @SerializedName("lifePaidAmount")
    @Expose
    var lifePaidAmount: ArrayList<LifeTaxAmount>? = null
}
