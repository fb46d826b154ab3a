/*
 * Pairs a pid with an image string; neither may be null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileImageRequest(
    @SerializedName("pid")
    val pid: String,
    @SerializedName("image")
    val image: String
)
