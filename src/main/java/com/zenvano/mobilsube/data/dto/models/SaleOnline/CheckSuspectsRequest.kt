/*
 * Request body with two required strings sent under the capitalized keys IdentityNumber and
 * FullName.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.google.gson.annotations.SerializedName

data class CheckSuspectsRequest(
        @SerializedName("IdentityNumber")
        val identityNumber: String,

        @SerializedName("FullName")
        val fullName: String
)
