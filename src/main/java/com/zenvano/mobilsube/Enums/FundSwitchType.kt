/*
 * Fund switch options coded 0 to 2, with Gson names that match value.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class FundSwitchType(var value: Int) {

    @SerializedName("0")
    SadeceBirikime(0),
    @SerializedName("1")
    KatkiPaylarına(1),
    @SerializedName("2")
    BirikimeVeKatkiPaylarina(2);

    companion object {
        /**
         * Loops over values() in declaration order and returns null when nothing matches, such as
         * 3.
         */
        fun getByValue(value: Int): FundSwitchType? {
            for (v in values())
                if (v.value == value) return v
            return null
        }
    }
}
