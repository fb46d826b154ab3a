/*
 * Asks for the case subjects of a given TypeID, sent with the pid; a null typeID is left out of
 * the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.TypeID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubjectRequest() {
    @Expose
    @SerializedName("typeID")
    var typeID: TypeID? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

}
