/*
 * Holds four strings read from the keys item1 to item4, and the code gives each slot no meaning of
 * its own.
 */
package com.zenvano.mobilsube.ApiModels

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
