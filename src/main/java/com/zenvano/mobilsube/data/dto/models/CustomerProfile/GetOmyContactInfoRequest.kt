/*
 * Holds a one-field request body carrying only the pid under the key "pid".
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOmyContactInfoRequest() {

    @Expose
    @SerializedName("pid")
    var pid: String? = null
}
