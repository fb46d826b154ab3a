/*
 * Customer filter codes for Gson: 0 covers all customers, 1 life customers only and 2 non-life
 * customers only.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class LifeCustomerType(var value: Int) {
    @SerializedName("0")
    AllCustomers(0),

    @SerializedName("1")
    LifeCustomers(1),

    @SerializedName("2")
    NonLifeCustomers(2)
}
