/*
 * Response to adding documents to a case: BaseResponse plus two CRMDocument lists, one for
 * documents reported as succeeded and one for failed, either possibly null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddDocumentToCRMCaseResponse : BaseResponse() {
    @Expose
    @SerializedName("successDocumentList")
    var successDocumentList: List<CRMDocument>? = null

    @Expose
    @SerializedName("failDocumentList")
    var failDocumentList: List<CRMDocument>? = null
}
