package com.zenvano.mobilsube.Adapters

import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionContractInfoCallback(
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val data: ProductGeneralOneListModel
) : Callback<GetContractInfoDetailResponse> {
    /**
     * The whole chain depends on a body being present. A reply without one, like onFailure, starts
     * no follow-up request.
     */
    override fun onResponse(call: Call<GetContractInfoDetailResponse>, response: Response<GetContractInfoDetailResponse>) {
        val body = response.body() ?: return
        holder.regularPaymentOrderStatusRequest(data, body)
    }

    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {}
}
