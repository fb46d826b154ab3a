/*
 * Holds a request body with a required, non-null pid sent under "pid".
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.SerializedName

data class GetProfileImageRequest(
    @SerializedName("pid")
    val pid: String
)
