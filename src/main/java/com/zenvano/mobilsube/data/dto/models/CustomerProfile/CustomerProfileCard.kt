/*
 * Response holding one CustomerCardInfo under customerCardInfo, alongside the fields inherited
 * from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class CustomerProfileCard(
    @SerializedName("customerCardInfo")
    val customerCardInfo: CustomerCardInfo,
) : BaseResponse()
