/*
 * Gson request body holding one Query, serialized as the nested JSON object under the key query.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.Query
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboFundDistributionRequest {
    @SerializedName("query")
    @Expose
    var query: Query? = null
}
