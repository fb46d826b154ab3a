/*
 * Gson-mapped response extending BaseResponse that maps subCategoryList to a nullable list of
 * CRMSUBCATEGORY entries; callers must null-check it.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMSUBCATEGORY
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubCategoryResponse : BaseResponse() {

    @SerializedName("subCategoryList")
    @Expose
    var subCategoryList: List<CRMSUBCATEGORY>? = null

}
