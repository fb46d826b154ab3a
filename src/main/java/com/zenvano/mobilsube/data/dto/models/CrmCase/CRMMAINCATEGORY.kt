/*
 * Main category pairing an ID string with nested CRMCASETYPE and CRMPRODUCTS objects, each null
 * when its key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMMAINCATEGORY {
    @Expose
    @SerializedName("mainCategoryID")
    var mainCategoryID: String? = null

    @Expose
    @SerializedName("crmCaseType")
    var crmCaseType: CRMCASETYPE? = null

    @Expose
    @SerializedName("crmProducts")
    var crmProducts: CRMPRODUCTS? = null
}
