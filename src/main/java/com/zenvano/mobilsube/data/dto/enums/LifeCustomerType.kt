/*
 * Customer group codes; Gson maps JSON 0 to 2, where 0 is AllCustomers.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class LifeCustomerType(var value:Int) {
    @SerializedName("0")
    AllCustomers(0),
    @SerializedName("1")
    LifeCustomers(1),
    @SerializedName("2")
    NonLifeCustomers(2)
}
