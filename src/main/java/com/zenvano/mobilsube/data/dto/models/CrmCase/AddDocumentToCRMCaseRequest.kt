/*
 * Request body naming a pid, the case ID and the CRMDocument list to attach; every field stays
 * null until a caller sets it.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddDocumentToCRMCaseRequest() {
    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("documentList")
    var documentList: List<CRMDocument>? = null

    @Expose
    @SerializedName("caseID")
    var caseID: String? = null
}
