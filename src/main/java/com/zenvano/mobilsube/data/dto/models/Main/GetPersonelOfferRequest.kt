/*
 * Gson request body for a personal offer query. Every field is nullable with a null default, so
 * callers set only the fields they need.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPersonelOfferRequest(
    @Expose
    @SerializedName("campaignType")
    val campaignType: Int? = null,

    @Expose
    @SerializedName("channelType")
    val channelType: Int? = null,

    @Expose
    @SerializedName("governmentId")
    val governmentId: String? = null,

    @Expose
    @SerializedName("isInterested")
    var isInterested: Boolean? = null,

    @Expose
    @SerializedName("isProd")
    val isProd: Boolean? = null,

    @Expose
    @SerializedName("offerCount")
    val offerCount: Int? = null,

    @SerializedName("gender")
    val gender: Int? = null,
)
