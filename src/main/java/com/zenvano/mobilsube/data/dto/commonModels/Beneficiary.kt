package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A beneficiary of a life policy, listed by name.
 */
class Beneficiary {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
