/*
 * Gson-mapped response that splits a person's CRM cases into three lists by status: waiting for
 * documents, completed and ongoing.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllCRMCasesResponse() : BaseResponse() {
    /**
     * Each list stays null when its key is missing from the JSON, so it cannot be assumed to be
     * empty.
     */
    @Expose
    @SerializedName("waitingDocumentCases")
    var waitingDocumentCases: List<CRMCase>? = null


    @Expose
    @SerializedName("completedCases")
    var completedCases: List<CRMCase>? = null


    @Expose
    @SerializedName("ongoingCases")
    var ongoingCases: List<CRMCase>? = null
}
