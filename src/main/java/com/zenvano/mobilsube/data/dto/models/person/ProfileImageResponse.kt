/*
 * Data class extending BaseResponse with one nullable ProfileImage read from profileImage;
 * equality and copy cover only that constructor property.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ProfileImage
import com.google.gson.annotations.SerializedName

data class ProfileImageResponse(
    @SerializedName("profileImage")
    val profileImage: ProfileImage?
): BaseResponse()
