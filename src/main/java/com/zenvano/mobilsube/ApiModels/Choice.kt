/*
 * One answer option: a text value plus a point score, equal when both match.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Choice {
    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("point")
    var point: Int? = null


    override fun equals(other: Any?): Boolean {
        if (other is Choice)
            return point == other.point && value == other.value

        return false
    }

    override fun hashCode(): Int {
        // Nulls count as 0, so equal choices keep equal hashes; point 2 with a null value gives
        // 62.
        return 31 * (point ?: 0) + (value?.hashCode() ?: 0)
    }
}
