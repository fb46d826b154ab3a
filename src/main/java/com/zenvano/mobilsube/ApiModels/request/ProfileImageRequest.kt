/*
 * Immutable body carrying only pid for a profile image call; pid must be non-null at construction.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class ProfileImageRequest(
    @SerializedName("pid")
    val pid: String
)
