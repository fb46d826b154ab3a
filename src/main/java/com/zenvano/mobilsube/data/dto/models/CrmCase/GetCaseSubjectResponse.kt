/*
 * Holds the case subject list as CRMCASESUBJECT entries, which is null if its key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubjectResponse() : BaseResponse() {
    @Expose
    @SerializedName("caseSubjectList")
    var caseSubjectList: List<CRMCASESUBJECT>? = null

}
