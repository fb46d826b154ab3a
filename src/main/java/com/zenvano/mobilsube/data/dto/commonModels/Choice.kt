/*
 * A point/value pair read from JSON, compared by its contents rather than by reference.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Choice {

    @SerializedName("point")
    @Expose
     var point: Int? = null

    @SerializedName("value")
    @Expose
     var value: String? = null

    /**
     * Two Choices are equal when both point and value match. A null on both sides counts as a
     * match, and any non-Choice gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Choice) {
            return false
        }
        return point == other.point && value == other.value
    }
}
