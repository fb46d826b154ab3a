/*
 * Gson reads and writes AddressUpdate as "1" and IdentityUpdate as "2".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class MailQueues {
    @SerializedName("1")
    AddressUpdate,

    @SerializedName("2")
    IdentityUpdate
}
