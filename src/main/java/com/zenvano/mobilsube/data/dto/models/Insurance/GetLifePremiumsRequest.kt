/*
 * Request body with start and end date strings, a policyList that Gson writes as a JSON array, and
 * a nullable onlyUnpaid flag where null differs from false.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePremiumsRequest {


    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("onlyUnpaid")
    @Expose
    var onlyUnpaid: Boolean? = null

    @SerializedName("policyList")
    @Expose
    var policyList: List<GetLifePolicy>? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

}
