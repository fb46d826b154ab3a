/*
 * Mutable request holder: an instance is made with no arguments, then its nullable fields are set
 * one by one, and any that are never set stay null.
 */
package com.zenvano.mobilsube.ApiModels.request

class CreditCardVerificationRequest() {
    var identityNumber: String? = null
    var identityNumberOther: String? = null
    var creditCardNumber: String? = null
    var creditCardExpMonth: Int? = null
    var creditCardExpYear: Int? = null
    var cardHolderName: String? = null
    var cardName: String? = null
    var productType: Int? = null
    var isNumberTokened: Boolean? = null
    var isFromOnlineSale: Boolean? = null
}
