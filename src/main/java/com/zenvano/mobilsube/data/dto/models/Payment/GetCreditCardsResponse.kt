/*
 * Gson reply that adds a creditCards list to what BaseResponse holds; the list stays null when the
 * JSON lacks the key or sends null.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardsResponse : BaseResponse() {
    @SerializedName("creditCards")
    @Expose
    var creditCards: List<CreditCard>? = null
}
