/*
 * Holds a state string, an Int expire value and a code_verifier string from JSON. The last
 * property keeps the snake_case name of its JSON key.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateModel {
    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("expire")
    @Expose
    var expire: Int? = null

    @SerializedName("code_verifier")
    @Expose
    var code_verifier: String? = null
}
