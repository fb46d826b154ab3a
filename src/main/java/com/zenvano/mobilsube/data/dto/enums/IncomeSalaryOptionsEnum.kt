/*
 * Six salary option codes starting at 1, not 0; Gson maps JSON 1 to 6 onto Option1 to Option6, and
 * other values read as null.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class IncomeSalaryOptionsEnum(var value:Int) {
    @SerializedName("1")
    Option1(1),
    @SerializedName("2")
    Option2(2),
    @SerializedName("3")
    Option3(3),
    @SerializedName("4")
    Option4(4),
    @SerializedName("5")
    Option5(5),
    @SerializedName("6")
    Option6(6)
}
