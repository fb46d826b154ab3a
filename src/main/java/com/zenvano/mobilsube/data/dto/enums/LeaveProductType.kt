/*
 * Product types numbered from 1, not 0; Gson maps JSON 1 to 3 onto them.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class LeaveProductType(var value: Int) {
    @SerializedName("1")
    BES(1),
    @SerializedName("2")
    HAYAT(2),
    @SerializedName("3")
    CAYMA(3);
    companion object{
        /**
         * Throws NoSuchElementException for any value outside 1 to 3, unlike a nullable lookup.
         */
        fun getProductType(value:Int):LeaveProductType{
            return values().first { it.value == value }
        }
    }
}
