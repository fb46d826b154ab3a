/*
 * Request body sending a pid and an image string, both required at construction.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.SerializedName

data class UpdateProfileImageRequest(
    @SerializedName("pid") val pid: String,
    @SerializedName("image") val image: String
)
