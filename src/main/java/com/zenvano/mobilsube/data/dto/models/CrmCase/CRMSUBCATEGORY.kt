/*
 * Sub-category ID and name, both strings left null when absent from the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMSUBCATEGORY {
    @Expose
    @SerializedName("subCategoryID")
    var subCategoryID: String? = null

    @Expose
    @SerializedName("subCategoryName")
    var subCategoryName: String? = null
}
