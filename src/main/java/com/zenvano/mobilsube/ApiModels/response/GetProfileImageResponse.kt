/*
 * Data-class response exposing one nullable profileImage value read from JSON.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class GetProfileImageResponse(
        @SerializedName("profileImage")
        val profileImage: ProfileImage?
) : BaseResponse()
