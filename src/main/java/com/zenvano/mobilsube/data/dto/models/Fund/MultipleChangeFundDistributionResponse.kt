/*
 * Reply to the multiple fund-distribution change, adding a nullable list of
 * ChangeFundDistributionResponse items to BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultipleChangeFundDistributionResponse : BaseResponse() {
    @SerializedName("changeFundDistributions")
    @Expose
    var changeFundDistributions: List<ChangeFundDistributionResponse>? = null
}
