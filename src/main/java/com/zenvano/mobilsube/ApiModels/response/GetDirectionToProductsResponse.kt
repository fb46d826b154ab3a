/*
 * Carries the online sale products, which Gson reads by field name from the "products" key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel

data class GetDirectionToProductsResponse(
    val products: List<OnlineSaleProductModel>
) : BaseResponse()
