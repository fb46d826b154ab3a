/*
 * Request body that pairs a pid with a TypeID enum value to ask for case subjects; both may be
 * left null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.TypeID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCaseSubjectRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("typeID")
    @Expose
    var typeID: TypeID? = null

}
