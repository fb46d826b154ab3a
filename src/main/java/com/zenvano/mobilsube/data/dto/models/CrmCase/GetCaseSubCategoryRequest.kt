/*
 * Asks for CRM case subcategories by combining a case type ID, a main category ID and a subject
 * with BES or life info and the pid.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeInfo
import com.zenvano.mobilsube.data.dto.enums.SubjectID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubCategoryRequest() {
    @Expose
    @SerializedName("caseTypeId")
    var caseTypeId: Int? = null

    /**
     * besInfo and lifeInfo are single nullable objects here, not the lists that
     * GetAllProductsRequest sends.
     */
    @Expose
    @SerializedName("besInfo")
    var besInfo: BESInfo? = null

    @Expose
    @SerializedName("lifeInfo")
    var lifeInfo: LifeInfo? = null

    @Expose
    @SerializedName("mainCategoryID")
    var mainCategoryID: String? = null

    @Expose
    @SerializedName("subjectID")
    var subjectID: SubjectID? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

}
