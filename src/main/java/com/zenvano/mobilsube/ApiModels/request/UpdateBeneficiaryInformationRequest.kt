/*
 * Carries a policy's beneficiary list, policy number and start date as a request body, with every
 * field starting null until set.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BeneficiaryInformationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBeneficiaryInformationRequest {

    /**
     * Serialized under the key beneficiaryInformationList, not beneficiaryList.
     */
    @SerializedName("beneficiaryInformationList")
    @Expose
    var beneficiaryList: List<BeneficiaryInformationModel>? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("validFrom")
    @Expose
    var validFrom: String? = null

}
