/*
 * Gson-mapped response extending BaseResponse that exposes the beneficiaryList key as a nullable
 * list of Beneficiary objects.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Beneficiary
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBeneficiaryInfoResponse : BaseResponse() {

    @SerializedName("beneficiaryList")
    @Expose
    var beneficiaryList: List<Beneficiary>? = null

}
