package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultipleChangeFundDistributionResponse : BaseResponse() {
    @Expose
    @SerializedName("changeFundDistributions")
    var changeFundDistributions: List<ChangeFundDistributionResponse>? = null
}
