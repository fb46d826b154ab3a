/*
 * Response with a non-nullable products list; Gson can still leave it null when the key is
 * missing.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetDirectionToProductsResponse(
        val products: List<OnlineSaleProductModel>
) : BaseResponse()
