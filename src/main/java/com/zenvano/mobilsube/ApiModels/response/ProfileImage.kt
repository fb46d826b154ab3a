/*
 * Non-null image record; Gson sets fields by reflection, so a missing key can still leave one
 * null.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class ProfileImage(
    @SerializedName("profileImageID") val profileImageID: Int,
    @SerializedName("pid") val pid: String,
    @SerializedName("image") val image: String,
    @SerializedName("imageType") val imageType: String
)
