/*
 * Holds one label, value and currency text, each nullable and reassignable.
 */
package com.zenvano.mobilsube.domain.model

class PaymentsCardDetailModel(
    var label: String?,
    var value: String?,
    var currency: String?
)
