/*
 * Holds an outgoing request carrying a pid and a list of PersonAddress entries, both nullable and
 * filled in after construction.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonAddressRegisterRequest() {

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("addressList")
    var addressList: ArrayList<PersonAddress>? = null
}
