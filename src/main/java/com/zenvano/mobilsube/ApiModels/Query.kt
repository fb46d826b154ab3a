/*
 * Holds one query record, with its data and date kept as raw strings and its type mapped by Gson
 * onto QueryTypeEnum.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.enums.QueryTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Query {
    @SerializedName("queryData")
    @Expose
    var queryData: String? = null

    @SerializedName("queryDate")
    @Expose
    var queryDate: String? = null

    @SerializedName("queryType")
    @Expose
    var queryType: QueryTypeEnum? = null
}
