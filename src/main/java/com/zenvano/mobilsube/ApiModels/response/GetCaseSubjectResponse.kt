/*
 * Gson-mapped response extending BaseResponse that maps caseSubjectList to a nullable list of
 * CRMCASESUBJECT entries, null when the key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCASESUBJECT
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubjectResponse : BaseResponse() {

    @SerializedName("caseSubjectList")
    @Expose
    var caseSubjectList: List<CRMCASESUBJECT>? = null

}
