/*
 * Gson-mapped response extending BaseResponse where the caseTypeList key fills a nullable list of
 * CRMMAINCATEGORY entries.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMMAINCATEGORY
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseTypeResponse : BaseResponse() {

    @SerializedName("caseTypeList")
    @Expose
    var caseTypeList: List<CRMMAINCATEGORY>? = null

}
