/*
 * Response that splits PersonContact entries into a fail list and a success list, each null when
 * its key is missing, so callers must null-check both.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonContactListRegisterResponse : BaseResponse() {
    @Expose
    @SerializedName("contactListFail")
    var contactListFail: ArrayList<PersonContact>? = null

    @Expose
    @SerializedName("contactListSuccess")
    var contactListSuccess: ArrayList<PersonContact>? = null
}
