/*
 * Lists case types, each typed as CRMMAINCATEGORY, under the caseTypeList key.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseTypeResponse() : BaseResponse() {
    @Expose
    @SerializedName("caseTypeList")
    var caseTypeList: List<CRMMAINCATEGORY>? = null

}
