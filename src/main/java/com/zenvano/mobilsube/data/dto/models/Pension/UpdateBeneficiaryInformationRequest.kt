/*
 * Request body sending a list of BeneficiaryInformationModel entries for a policyNo from a
 * validFrom date.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.commonModels.BeneficiaryInformationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBeneficiaryInformationRequest {
    /**
     * The Kotlin name differs from the JSON key; Gson writes this property as
     * beneficiaryInformationList.
     */
    @Expose
    @SerializedName("beneficiaryInformationList")
    var beneficiaryList: List<BeneficiaryInformationModel>? = null

    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null

    @Expose
    @SerializedName("validFrom")
    var validFrom: String? = null
}
