package com.zenvano.mobilsube.ApiModels.response

/**
 * isVerified tells whether the card was accepted; orderId is kept with the new card and
 * verificationMessage is shown to the customer either way.
 */
class CreditCardVerificationResponse : BaseResponse() {
    var isVerified: Boolean? = null
    var orderId: String? = null
    var verificationMessage: String? = null
}
