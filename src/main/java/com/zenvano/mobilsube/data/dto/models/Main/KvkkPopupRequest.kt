/*
 * Request body with an optional pid and two optional flags, sent under the capitalized keys PID,
 * UpdateField and IsAnswered.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.SerializedName

data class KvkkPopupRequest (
    @SerializedName("PID")
    val pid:String?=null,

    @SerializedName("UpdateField")
    val updateField:Boolean?=null,

    @SerializedName("IsAnswered")
    val isAnswered:Boolean?=null

)
