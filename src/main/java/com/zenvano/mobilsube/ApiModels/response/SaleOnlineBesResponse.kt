/*
 * Holds the outcome of a sale request: an application ID, status flags for confirmed, converted,
 * created and retryable, and policy and sponsor identifiers.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

class SaleOnlineBesResponse:BaseResponse() {
    @SerializedName("applicationID")
    var applicationID: String?=null

    @SerializedName("isConfirmed")
    var isConfirmed: Boolean?=null
        /**
         * Private setters stop Kotlin callers from changing these values, while Gson still fills
         * them by writing the fields directly; only applicationID stays writable from outside.
         */
        private set

    @SerializedName("isConverted")
    var isConverted: Boolean?=null
        private set

    @SerializedName("isCreated")
    var isCreated: Boolean?=null
        private set

    @SerializedName("isRetryable")
    var isRetryable: Boolean?=null
        private set

    @SerializedName("policyId")
    var policyId: Long?=null
        private set

    @SerializedName("policyNo")
    var policyNo: String?=null
        private set

    @SerializedName("sponsorManId")
    var sponsorManId: Long?=null
        private set
}
