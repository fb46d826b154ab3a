/*
 * Gson reads the result of an online sale into this class: an application id, status flags and
 * policy identifiers on top of the BaseResponse fields. Code outside the class can only read most
 * of them.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class SaleOnlineBesResponse:BaseResponse() {
    @SerializedName("applicationID")
    var applicationID: String? = null

    @SerializedName("isConfirmed")
    var isConfirmed: Boolean? = null
        /**
         * The private setter on this and the fields below lets only Gson (by reflection) or this
         * class write them; any absent key stays null.
         */
        private set

    @SerializedName("isConverted")
    var isConverted: Boolean? = null
        private set

    @SerializedName("isCreated")
    var isCreated: Boolean? = null
        private set

    @SerializedName("isRetryable")
    var isRetryable: Boolean? = null
        private set

    @SerializedName("policyId")
    var policyId: Long? = null
        private set

    @SerializedName("policyNo")
    var policyNo: String? = null
        private set

    @SerializedName("sponsorManId")
    var sponsorManId: Long? = null
        private set

}
