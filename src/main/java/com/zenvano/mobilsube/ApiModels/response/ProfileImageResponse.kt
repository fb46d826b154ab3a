/*
 * Wraps an optional ProfileImage on top of the fields BaseResponse supplies.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class ProfileImageResponse(
    @SerializedName("profileImage") val profileImage: ProfileImage?

):BaseResponse()
