/*
 * Carries one entry that Gson maps from JSON. Every property is a mutable nullable var, so the
 * entry can be filled or edited after it is built.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BeneficiaryInformationModel(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("identityNumber")
    @Expose
    var identityNumber: String? = null,

    @SerializedName("fatherName")
    @Expose
    var fatherName: String? = null,

    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null,

    @SerializedName("ratio")
    @Expose
    var ratio: Int? = null,

    @SerializedName("isBeneficiary")
    @Expose
    var isBeneficiary: Boolean? = null,

    @SerializedName("nationality")
    @Expose
    var nationality: String? = null
)
