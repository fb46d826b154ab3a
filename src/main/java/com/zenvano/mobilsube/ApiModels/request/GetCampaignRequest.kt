/*
 * Request body with one optional flag, sent under the JSON key isOnlyActive although the Kotlin
 * property is named onlyActive.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class GetCampaignRequest {

    @SerializedName("isOnlyActive")
    @Expose
    var onlyActive: Boolean? = null

}
