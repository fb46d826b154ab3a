/*
 * Response that wraps several fund distribution change results in one list under the
 * changeFundDistributions key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultipleChangeFundDistributionResponse : BaseResponse() {
    /**
     * Stays null when the payload omits the key.
     */
    @Expose
    @SerializedName("changeFundDistributions")
    var changeFundDistributions: List<ChangeFundDistributionResponse>? = null
}
