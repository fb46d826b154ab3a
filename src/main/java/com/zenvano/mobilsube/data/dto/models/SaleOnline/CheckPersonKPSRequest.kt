package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.google.gson.annotations.SerializedName

/**
 * Data class whose six nullable strings form the JSON body of a person check; pid and pidToCheck
 * are separate keys, and birthDate is a plain string with no format checked here.
 */
data class CheckPersonKPSRequest(
        @SerializedName("pid")
        var pid: String? = null,

        @SerializedName("pidToCheck")
        var pidToCheck: String? = null,

        @SerializedName("firstName")
        var firstName: String? = null,

        @SerializedName("lastName")
        var lastName: String? = null,

        @SerializedName("birthPlace")
        var birthPlace: String? = null,

        @SerializedName("birthDate")
        var birthDate: String? = null
)
