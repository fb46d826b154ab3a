/*
 * Holds an expire value, a state string and a code_verifier string, the last kept under its
 * snake_case JSON key.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateModel {
    @SerializedName("expire")
    @Expose
    var expire: Int? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("code_verifier")
    @Expose
    var code_verifier: String? = null
}
