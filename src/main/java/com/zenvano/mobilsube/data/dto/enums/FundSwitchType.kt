/*
 * Fund switch scopes keyed by integer code; Gson reads and writes each constant as the quoted
 * digit in its annotation.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class FundSwitchType(var value:Int){
    @SerializedName("0")
    SadeceBirikime(0),
    @SerializedName("1")
    KatkiPaylarına(1),
    @SerializedName("2")
    BirikimeVeKatkiPaylarina(2);


    companion object{
        /**
         * Scans values() in order; any code other than 0, 1 or 2 yields null.
         */
        fun getByValue(value: Int): FundSwitchType? {
            for (type in values()){
                if (type.value == value){
                    return type
                }
            }
            return null
        }
    }
}
