/*
 * Gson request body of a PID and two Boolean flags, each nullable and null unless given.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class KvkkPopupRequest(

    @SerializedName("PID")
    val pid: String? = null,

    @SerializedName("UpdateField")
    val updateField: Boolean? = null,

    @SerializedName("IsAnswered")
    val isAnswered: Boolean? = null
)
