/*
 * Request body for opening a CRM case, built by creating an empty instance, setting its properties
 * and letting Gson serialize it.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and starts as null, so a caller sets only what the case needs; grp
 * and pol are numbers while policyNo is text.
 */
class CreateCRMCaseRequest {

    @SerializedName("customerNote")
    @Expose
    var customerNote: String? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("mainCategoryID")
    @Expose
    var mainCategoryID: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("subCategoryID")
    @Expose
    var subCategoryID: String? = null

}
