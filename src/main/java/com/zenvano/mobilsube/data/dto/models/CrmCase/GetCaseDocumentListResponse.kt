/*
 * Carries the document list of a single CRM case, which is null if the JSON has no documentList
 * key.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseDocumentListResponse() : BaseResponse() {
    @Expose
    @SerializedName("documentList")
    var documentList: List<CRMDocument>? = null

}
