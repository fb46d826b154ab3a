/*
 * Asks for the documents of one CRM case, given by caseID with a termination flag and the pid.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseDocumentListRequest() {

    @Expose
    @SerializedName("caseID")
    var caseID: String? = null

    /**
     * A boxed Boolean, so leaving it null drops the key instead of sending false.
     */
    @Expose
    @SerializedName("isTerminationCase")
    var isTerminationCase: Boolean? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

}
