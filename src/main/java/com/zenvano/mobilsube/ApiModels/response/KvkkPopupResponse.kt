/*
 * Holds two nullable flags, showInfo and showPopup, in a data class over BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class KvkkPopupResponse(

    @SerializedName("showInfo")
    var showInfo: Boolean?,

    @SerializedName("showPopup")
    var showPopup: Boolean?

) : BaseResponse() {}
