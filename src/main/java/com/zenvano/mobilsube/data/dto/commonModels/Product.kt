/*
 * Gson model of a product, each string property read from the same-named JSON key.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product {
    @SerializedName("coverText")
    @Expose
    var coverText: String? = null

    /**
     * Here grp, pol and policyId stay strings, while ProductGeneral parses the same keys as Long.
     */
    @SerializedName("grp")
    @Expose
    var grp: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("pol")
    @Expose
    var pol: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: String? = null
}
