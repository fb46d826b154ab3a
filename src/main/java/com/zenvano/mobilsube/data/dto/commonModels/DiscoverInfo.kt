package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ScreenTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of the discover page; web view items are shown only to customers with the best
 * offered product feature.
 */
class DiscoverInfo {
    @SerializedName("screenType")
    @Expose
    var screenType: ScreenTypeEnum? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("imagePath")
    @Expose
    var imagePath: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
