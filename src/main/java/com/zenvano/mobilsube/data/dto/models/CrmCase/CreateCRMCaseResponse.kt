/*
 * Response to opening a CRM case, adding the new case's caseID to the fields inherited from
 * BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateCRMCaseResponse : BaseResponse() {

    @SerializedName("caseID")
    @Expose
    var caseID: String? = null

}
