/*
 * Holds a reply whose single field, profileImage, stays null whenever the JSON lacks that key.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetProfileImageResponse  : BaseResponse() {
    @SerializedName("profileImage")
    val profileImage: ProfileImage? = null
}
