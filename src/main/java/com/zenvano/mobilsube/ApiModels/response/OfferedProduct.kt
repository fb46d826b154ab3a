/*
 * Describes one offered product with a name, a description and integer type and subtype codes,
 * each bound to its JSON key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class OfferedProduct(
        @SerializedName("productName")
        val productName : String,
        @SerializedName("productSubType")
        val productSubType : Int,
        @SerializedName("productType")
        val productType : Int,
        @SerializedName("productDescription")
        val productDescription : String

)
