/*
 * Body that registers a list of PersonAddress entries for the person given by pid.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonAddressRegisterRequest {


    @SerializedName("pid")
    @Expose
    var pid: String? = null


    /**
     * Typed as ArrayList, so callers must pass that concrete type, not just any List.
     */
    @SerializedName("addressList")
    @Expose
    var addressList: ArrayList<PersonAddress>? = null

}
