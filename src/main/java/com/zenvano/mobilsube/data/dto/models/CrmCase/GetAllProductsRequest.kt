/*
 * Asks for the product list by sending the life and BES info lists together with the pid as JSON.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllProductsRequest() {
    @Expose
    @SerializedName("lifeInfo")
    var lifeInfo: List<LifeInfo>? = null

    @Expose
    @SerializedName("besInfo")
    var besInfo: List<BESInfo>? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

}
