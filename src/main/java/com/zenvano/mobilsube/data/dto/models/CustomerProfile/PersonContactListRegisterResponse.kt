/*
 * Holds a reply splitting PersonContact entries into contactListSuccess and contactListFail, each
 * null when its key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonContactListRegisterResponse : BaseResponse() {

    @Expose
    @SerializedName("contactListSuccess")
    var contactListSuccess: ArrayList<PersonContact>? = null

    /**
     * Both lists are nullable, so iterate over either only after a null check.
     */
    @Expose
    @SerializedName("contactListFail")
    var contactListFail: ArrayList<PersonContact>? = null
}
