/*
 * Asks for all CRM cases of a pid, which is a Long here and so is sent as a JSON number.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllCRMCasesRequest {
    @Expose
    @SerializedName("pid")
    var pid: Long? = null

}
