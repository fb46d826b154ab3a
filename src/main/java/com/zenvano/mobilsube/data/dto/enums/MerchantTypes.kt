/*
 * Gson maps the JSON codes "1" to "4" to merchant kinds, and value repeats each code as a String
 * for use in code.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class MerchantTypes(var value: String) {
    @SerializedName("1")
    Agencies("1"),
    @SerializedName("2")
    HeadOffice("2"),
    @SerializedName("3")
    IsBankBranches("3"),
    @SerializedName("4")
    CustomerService("4")
}
