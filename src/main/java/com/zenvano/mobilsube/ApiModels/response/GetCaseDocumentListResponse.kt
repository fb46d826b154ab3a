/*
 * Gson-mapped response extending BaseResponse that maps documentList to a nullable list of
 * CRMDocument entries, null if absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.CRMDocument
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseDocumentListResponse : BaseResponse() {

    @SerializedName("documentList")
    @Expose
    var documentList: List<CRMDocument>? = null

}
