/*
 * Retrofit callback for one pension row's contract info detail request. When the response carries
 * a body, it chains the next request through the holder it was created with.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetDataContractInfoCallback(
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val data: ProductGeneralOneListModel
) : Callback<GetContractInfoDetailResponse> {

    /**
     * Retrofit gives a null body for non-success HTTP codes, so an error response ends the chain
     * here, just like a failure.
     */
    override fun onResponse(
        call: Call<GetContractInfoDetailResponse>,
        response: Response<GetContractInfoDetailResponse>
    ) {
        // Passes the contract detail on to the status request, whose callback packs it into the
        // "passData" payload.
        val body = response.body() ?: return
        holder.regularPaymentOrderStatusRequest(data, body)
    }

    /**
     * On a network failure no follow-up request is made and the holder is left unchanged.
     */
    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
    }
}
