/*
 * Gson-mapped response extending BaseResponse with three nullable CRMCase lists, read from the
 * completed, ongoing and waiting-document keys.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.CRMCase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllCRMCasesResponse : BaseResponse() {

    /**
     * Each list is null, not empty, when its key is missing from the payload.
     */
    @SerializedName("completedCases")
    @Expose
    var completedCases: List<CRMCase>? = null
    @SerializedName("ongoingCases")
    @Expose
    var ongoingCases: List<CRMCase>? = null
    @SerializedName("waitingDocumentCases")
    @Expose
    var waitingDocumentCases: List<CRMCase>? = null

}
