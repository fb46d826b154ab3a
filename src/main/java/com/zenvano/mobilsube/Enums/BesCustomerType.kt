/*
 * Three customer groupings coded 0 to 2; Gson writes each as its code string.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class BesCustomerType(var value: Int) {
    @SerializedName("0")
    AllCustomers(0),

    @SerializedName("1")
    BesCustomers(1),

    @SerializedName("2")
    NonBesCustomers(2)
}
