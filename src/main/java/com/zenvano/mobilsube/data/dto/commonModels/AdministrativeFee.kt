/*
 * Wraps one nullable description. Because it is a val, only Gson's reflection fills it.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class AdministrativeFee {
    @SerializedName("description")
    val description: String? = null
}
