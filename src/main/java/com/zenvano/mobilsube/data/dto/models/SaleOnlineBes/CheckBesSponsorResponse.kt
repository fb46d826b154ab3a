/*
 * Gson reads a sponsor check reply into this class; it adds only a nullable KPS status to
 * BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class CheckBesSponsorResponse:BaseResponse() {
    @SerializedName("kpsStatus")
    var kpsStatus: KpsStatus? = null

}
