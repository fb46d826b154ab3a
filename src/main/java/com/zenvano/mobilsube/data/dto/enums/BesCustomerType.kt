/*
 * Three constants whose Gson string, Int value and ordinal all coincide, from 0 to 2.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class BesCustomerType(var value: Int) {
    @SerializedName("0") AllCustomers(0),
    @SerializedName("1") BesCustomers(1),
    @SerializedName("2") NonBesCustomers(2)
}
