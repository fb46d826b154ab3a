/*
 * Response that splits PersonAddress entries into a fail list and a success list, each null when
 * its key is missing, so callers must null-check both.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonAddressRegisterResponse : BaseResponse() {
    @Expose
    @SerializedName("addressListFail")
    var addressListFail: ArrayList<PersonAddress>? = null

    @Expose
    @SerializedName("addressListSuccess")
    var addressListSuccess: ArrayList<PersonAddress>? = null
}
