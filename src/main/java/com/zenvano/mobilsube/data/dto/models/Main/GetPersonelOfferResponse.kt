/*
 * Response for a personal offer query. It adds the current offered product, earlier offers and a
 * finished flag to the BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null Kotlin properties null when the JSON omits them.
 */
data class GetPersonelOfferResponse(
    @SerializedName("offerFinished")
    val offerFinished: Boolean,

    @SerializedName("offeredProduct")
    var offeredProduct: OfferedProduct,

    @SerializedName("oldOfferedProducts")
    var oldOfferedProducts: List<OfferedProduct>
): BaseResponse()
