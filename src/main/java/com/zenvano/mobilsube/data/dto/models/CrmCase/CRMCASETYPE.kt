/*
 * Pairs a TypeID enum with a display name; subjectless keys or unmatched enum values leave the
 * fields null after Gson parsing.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.TypeID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMCASETYPE {
    @Expose
    @SerializedName("typeID")
    var typeID: TypeID? = null

    @Expose
    @SerializedName("typeName")
    var typeName: String? = null
}
