/*
 * Adds a kpsStatus enum to BaseResponse; Gson leaves it null when the key is missing or names no
 * known constant.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class CheckPersonKPSResponse(
        @SerializedName("kpsStatus")
        var kpsStatus: KpsStatus? = null
) : BaseResponse()
