/*
 * Gson-mapped response extending BaseResponse that holds contactList; the extension functions in
 * GetContactsResponseKt search this list.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.Contact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetContactsResponse : BaseResponse() {

    @SerializedName("contactList")
    @Expose
    var contactList: List<Contact>? = null
}
