/*
 * Holds four nullable values, an id, a type string and two Double amounts, which Gson reads from
 * and writes to the JSON keys named in SerializedName.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OKSTaahhutDKModel {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("tip")
    @Expose
    var tip: String? = null

    @SerializedName("nakdiTutar")
    @Expose
    var nakdiTutar: Double? = null

    @SerializedName("taahhutTutari")
    @Expose
    var taahhutTutari: Double? = null

}
