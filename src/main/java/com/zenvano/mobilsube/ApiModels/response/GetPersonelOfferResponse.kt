/*
 * Response reporting whether the offer is finished, with the currently offered product and the
 * earlier offered products as data-class properties.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

data class GetPersonelOfferResponse(
        @SerializedName("offerFinished")
        val offerFinished: Boolean,
        @SerializedName("offeredProduct")
        var offeredProduct: OfferedProduct,
        @SerializedName("oldOfferedProducts")
        var oldOfferedProducts: List<OfferedProduct>
) : BaseResponse()
