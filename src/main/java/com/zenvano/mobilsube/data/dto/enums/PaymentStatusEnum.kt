/*
 * Holds one- and two-letter status codes; with no @SerializedName, Gson would use names such as
 * "UnPaid" and not these codes.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PaymentStatusEnum(val value: String) {
    UnPaid("N"),
    PartialPaid("P"),
    NonPayable("NP"),
    Paid("Y"),
    Break("B"),
    InProcess("IP")
}
