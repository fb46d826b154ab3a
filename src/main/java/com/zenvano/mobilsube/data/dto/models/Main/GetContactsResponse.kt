/*
 * Response with a contact list parsed from contactList. The list is null when absent, and the
 * lookup helpers then return null.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetContactsResponse : BaseResponse() {
    @SerializedName("contactList")
    @Expose
    var contactList: List<Contact>? = null

}
