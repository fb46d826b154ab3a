package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One choice of a reference list; parentId ties an occupation to its industry.
 */
class DropDownReference {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null
}
