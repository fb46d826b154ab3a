/*
 * Holds one query record with its data, its date and a QueryTypeEnum type. The date is kept as an
 * unparsed string, so any date handling happens wherever it is read.
 */
package com.zenvano.mobilsube.data.dto.commonModels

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
