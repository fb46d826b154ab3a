/*
 * Request body for fetching case subcategories, built from caseTypeId, mainCategoryID, subjectID
 * and pid, with optional BES and life details attached.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeInfo
import com.zenvano.mobilsube.Enums.SubjectID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubCategoryRequest {

    /**
     * besInfo and lifeInfo are written as nested JSON objects, and either may stay null when the
     * case does not involve that product.
     */
    @SerializedName("besInfo")
    @Expose
    var besInfo: BESInfo? = null

    @SerializedName("caseTypeId")
    @Expose
    var caseTypeId: Int? = null

    @SerializedName("lifeInfo")
    @Expose
    var lifeInfo: LifeInfo? = null

    @SerializedName("mainCategoryID")
    @Expose
    var mainCategoryID: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("subjectID")
    @Expose
    var subjectID: SubjectID? = null

}
