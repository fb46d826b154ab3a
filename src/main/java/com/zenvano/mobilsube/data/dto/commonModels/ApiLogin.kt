package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One login attempt of the customer; status 1 is a successful login.
 */
class ApiLogin {
    @SerializedName("deviceModelDescription")
    @Expose
    var deviceModelDescription: String? = null

    @SerializedName("createdTime")
    @Expose
    var createdTime: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null
}
