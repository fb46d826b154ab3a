/*
 * Request body holding a single card number string under the key CreditCardNumber, which matches
 * the capitalized property name.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardInformationRequest {

    @SerializedName("CreditCardNumber")
    @Expose
    var CreditCardNumber: String? = null

}
