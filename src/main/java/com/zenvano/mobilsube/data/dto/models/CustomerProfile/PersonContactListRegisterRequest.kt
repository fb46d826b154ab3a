/*
 * Holds an outgoing request carrying a pid and a list of PersonContact entries, matching the
 * address register request in shape.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonContactListRegisterRequest() {

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("contactList")
    var contactList: ArrayList<PersonContact>? = null
}
