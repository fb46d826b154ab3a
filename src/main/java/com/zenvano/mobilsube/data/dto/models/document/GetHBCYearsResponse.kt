/*
 * Response carrying a list of integer years plus the shared BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHBCYearsResponse : BaseResponse() {
    /**
     * Stays null if the reply has no yearList key.
     */
    @Expose
    @SerializedName("yearList")
    var yearList: List<Int>? = null
}
