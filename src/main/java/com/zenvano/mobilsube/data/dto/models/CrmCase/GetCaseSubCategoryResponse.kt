/*
 * Lists CRM subcategories as CRMSUBCATEGORY entries and stays null when subCategoryList is absent.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubCategoryResponse() : BaseResponse() {
    @Expose
    @SerializedName("subCategoryList")
    var subCategoryList: List<CRMSUBCATEGORY>? = null

}
