/*
 * Merchant kinds coded 1 to 3. No constant has code 0, so Gson decodes a zero as null.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class MerchantTypes(var value: Int) {
    @SerializedName("1")
    Agency(1),

    @SerializedName("2")
    Headquarters(2),

    @SerializedName("3")
    Branch(3);
}
