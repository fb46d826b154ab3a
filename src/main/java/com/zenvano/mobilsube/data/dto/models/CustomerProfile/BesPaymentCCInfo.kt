/*
 * Gson-mapped payment card flags, each false until the JSON sets it, since the no-arg constructor
 * runs first.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BesPaymentCCInfo : Serializable {
    @SerializedName("isPaymentTypeCC")
    @Expose
    var isPaymentTypeCC: Boolean = false
        /**
         * The private setter only stops other Kotlin code from assigning it; Gson still writes the
         * field by reflection.
         */
        private set

    @SerializedName("otherCardApproval")
    @Expose
    var otherCardApproval: Boolean = false
        private set

    /**
     * Unlike the two flags above, this one has a public setter.
     */
    @SerializedName("isPaymentCCIsbank")
    @Expose
    var isPaymentCCIsbank: Boolean = false
}
