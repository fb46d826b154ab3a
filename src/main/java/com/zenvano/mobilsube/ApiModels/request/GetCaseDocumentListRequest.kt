/*
 * Request body that names a case by caseID and pid, with a nullable flag marking a termination
 * case; all fields default to null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseDocumentListRequest {

    @SerializedName("caseID")
    @Expose
    var caseID: String? = null

    @SerializedName("isTerminationCase")
    @Expose
    var isTerminationCase: Boolean? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
