/*
 * Reply adding a nullable list of Beneficiary items to BaseResponse. A missing beneficiaryList key
 * leaves it null, not empty.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.Beneficiary
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBeneficiaryInfoResponse : BaseResponse() {
    @SerializedName("beneficiaryList")
    @Expose
    var beneficiaryList: List<Beneficiary>? = null
}
