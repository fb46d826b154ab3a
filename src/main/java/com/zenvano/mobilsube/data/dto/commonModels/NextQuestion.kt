package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The question the robo interview asks next; type "slider" is shown on a slider, any other as a list.
 */
class NextQuestion {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("options")
    @Expose
    var options: ArrayList<Option>? = null
}
