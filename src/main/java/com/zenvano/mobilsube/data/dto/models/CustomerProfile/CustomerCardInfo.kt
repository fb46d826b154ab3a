/*
 * Customer card data filled by Gson from JSON, and Serializable so it can be stored or passed as a
 * whole.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With no no-arg constructor, Gson skips this constructor, so a missing key leaves a non-null
 * String as null and completionRatio as null.
 */
data class CustomerCardInfo(
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("completionRatio")
    @Expose
    var completionRatio: Int? = null,
    @SerializedName("customerCardInfoMessage")
    val customerCardInfoMessage: String,
) : Serializable
