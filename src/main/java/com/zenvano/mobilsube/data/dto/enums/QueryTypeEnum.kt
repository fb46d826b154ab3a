package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * What a robo query's text is: a policy number or the customer's identity number.
 */
enum class QueryTypeEnum(var value: Int) {
    @SerializedName("1")
    PolicyNo(1),

    @SerializedName("2")
    EGN(2)
}
