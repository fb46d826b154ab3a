/*
 * Maps LifeTaxAmount entries under lifePaidAmount into a mutable ArrayList, left null when the key
 * is absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.LifeTaxAmount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTaxAdvantageAmountResponse : BaseResponse(){
    @Expose
    @SerializedName("lifePaidAmount")
    var lifePaidAmount: ArrayList<LifeTaxAmount> ? = null
}
