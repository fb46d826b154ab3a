/*
 * Holds four nullable strings that Gson fills from the keys item1 to item4. Any key missing from
 * the JSON leaves its property null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileSummary {
    @SerializedName("item1")
    @Expose
    var item1: String? = null

    @SerializedName("item2")
    @Expose
    var item2: String? = null

    @SerializedName("item3")
    @Expose
    var item3: String? = null

    @SerializedName("item4")
    @Expose
    var item4: String? = null
}
