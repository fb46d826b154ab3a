/*
 * Handles the cost of retention response for its view holder, using the same success, error and
 * retry flow as the other holder callbacks.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.Insurance.GetCostOfRetentionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CostOfRetentionCallback(val holder:  PolicyDetailGeneralAdapter.CostOfRetentionViewHolder): Callback<GetCostOfRetentionResponse> {
    override fun onResponse(call: Call<GetCostOfRetentionResponse>, response: Response<GetCostOfRetentionResponse>) {
        if (response.isSuccessful && response.body()?.success == true){
            holder.mGetCostOfRetentionResponse = response.body()
            // The brut message is copied into its own holder field alongside the full response,
            // and both are set before setup runs.
            holder.brutMessage = response.body()?.brutMessage
            holder.setupCostOfRetention()
            holder.binding.slContractDetail.showContent()
        } else {
            holder.binding.slContractDetail.showError {
                holder.getCostOfRetention()
            }
        }
    }

    /**
     * Transport failures get the same retryable error state as rejected responses.
     */
    override fun onFailure(call: Call<GetCostOfRetentionResponse>, t: Throwable) {
        holder.binding.slContractDetail.showError {
            holder.getCostOfRetention()
        }
    }
}
