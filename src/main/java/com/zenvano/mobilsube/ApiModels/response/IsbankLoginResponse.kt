/*
 * Carries a nullable StateModel and a nullable login URL string on top of the inherited
 * BaseResponse fields.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.StateModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IsbankLoginResponse : BaseResponse(){
    @Expose
    @SerializedName("state")
    var state: StateModel ?= null

    @Expose
    @SerializedName("loginUrl")
    var loginUrl: String? = null
}
