/*
 * Request body that pairs a pid with a ProductType enum value for a case type lookup; both default
 * to null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseTypeRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("productType")
    @Expose
    var productType: ProductType? = null

}
