/*
 * Data class holding one non-null pid, serialized under the key pid.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.google.gson.annotations.SerializedName

data class ProfileImageRequest(
    @SerializedName("pid")
    val pid: String
)
