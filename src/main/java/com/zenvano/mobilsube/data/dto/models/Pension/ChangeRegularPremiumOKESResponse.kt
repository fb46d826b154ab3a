/*
 * Adds resultMessage to the fields of BaseResponse; Gson leaves it null when the response lacks
 * that key.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeRegularPremiumOKESResponse : BaseResponse() {
    @Expose
    @SerializedName("resultMessage")
    var resultMessage: String? = null
}
