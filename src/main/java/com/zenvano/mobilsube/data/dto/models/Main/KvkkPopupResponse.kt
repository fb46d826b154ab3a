package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable; null means the key was absent, and callers choose the default.
 */
data class KvkkPopupResponse(

    @SerializedName("showInfo")
    var showInfo:Boolean?,//KVKK Bilgi Ekran Gösterme Durumu

    @SerializedName("showPopup")
    var showPopup:Boolean?//KVKK Ekran Gösterme Durumu

): BaseResponse()
