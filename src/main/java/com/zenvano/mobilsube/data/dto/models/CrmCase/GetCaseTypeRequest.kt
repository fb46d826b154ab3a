/*
 * Asks for the case types of a ProductType and pid, and either field left null is omitted from the
 * JSON.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseTypeRequest() {

    @Expose
    @SerializedName("productType")
    var productType: ProductType? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

}
