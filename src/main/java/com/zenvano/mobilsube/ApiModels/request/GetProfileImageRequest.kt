/*
 * Data class whose pid is a required non-null constructor value.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class GetProfileImageRequest(

    @SerializedName("pid")
    val pid: String
)
