/*
 * Body that registers contact entries for the person given by pid, with the same pid-plus-list
 * shape as the address request.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonContactListRegisterRequest {


    @SerializedName("pid")
    @Expose
    var pid: String? = null


    /**
     * With default Gson settings, a null list is left out of the JSON.
     */
    @SerializedName("contactList")
    @Expose
    var contactList: ArrayList<PersonContact>? = null

}
