/*
 * Holds a reply splitting PersonAddress entries into a success list and a fail list, each null
 * when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonAddressRegisterResponse() : BaseResponse() {

    /**
     * The two lists are independent, so one reply can fill both at once.
     */
    @Expose
    @SerializedName("addressListSuccess")
    var addressListSuccess: ArrayList<PersonAddress>? = null

    @Expose
    @SerializedName("addressListFail")
    var addressListFail: ArrayList<PersonAddress>? = null
}
