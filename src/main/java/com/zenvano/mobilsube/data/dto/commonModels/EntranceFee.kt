/*
 * Read-only Gson holder for one entrance fee entry. Every parameter defaults to null, so Kotlin
 * also provides a no-argument constructor and an absent key stays null. No property has @Expose.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class EntranceFee (
        @SerializedName("orderId")
        val orderId: Int? = null,
        @SerializedName("isPaid")
        val isPaid:Boolean? = null,
        @SerializedName("isPaidDescription")
        val isPaidDescription:String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("infoList")
        val infoList: List<String>? = null,
        @SerializedName("infos")
        val infos: String? = null

        )
