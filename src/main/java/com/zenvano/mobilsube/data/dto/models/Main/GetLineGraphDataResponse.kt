/*
 * Response with two line-chart series, hayatDatas and behDatas, each parsed from the JSON key of
 * the same name. Either one can be null on its own.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.LineData
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLineGraphDataResponse : BaseResponse() {
    @SerializedName("hayatDatas")
    @Expose
    var hayatDatas: List<LineData>? = null

    @SerializedName("behDatas")
    @Expose
    var behDatas: List<LineData>? = null

}
