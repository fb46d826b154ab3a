/*
 * Holds two separate line data series, hayatDatas and behDatas. They can differ in length, and
 * either one can be null on its own.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.LineData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLineGraphDataResponse : BaseResponse() {
    @Expose
    @SerializedName("hayatDatas")
    var hayatDatas: List<LineData>? = null
    @Expose
    @SerializedName("behDatas")
    var behDatas: List<LineData>? = null
}
