/*
 * Gson request body that names the case to cancel by caseID, together with pid.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelCRMCaseRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("caseID")
    @Expose
    var caseID: String? = null
}
