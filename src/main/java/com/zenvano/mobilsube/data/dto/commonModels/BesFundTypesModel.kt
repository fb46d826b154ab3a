/*
 * Holds one key/value pair from JSON, with the key exposed as fundTypeId and the value as
 * fundTypeName.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesFundTypesModel {
    @SerializedName("key")
    @Expose
    var fundTypeId: String? = null

    @SerializedName("value")
    @Expose
    var fundTypeName: String? = null
}
