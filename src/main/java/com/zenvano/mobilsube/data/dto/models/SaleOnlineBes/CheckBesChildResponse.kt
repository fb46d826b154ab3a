/*
 * Gson reads a child check reply into this class: a KPS status, buttons and info messages on top
 * of the BaseResponse fields. Any key missing from the JSON leaves its field null.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.commonModels.ButtonResult
import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class CheckBesChildResponse:BaseResponse() {
    @SerializedName("kpsStatus")
    var kpsStatus: KpsStatus? = null

    @SerializedName("messageButtonList")
    var messageButtonList: List<ButtonResult>? = null

    @SerializedName("messageInfoList")
    var messageInfoList: List<String>? = null

}
