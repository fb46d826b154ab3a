/*
 * Applies the beneficiary info response to its view holder: a successful reply is stored, rendered
 * and shown, while a failed one leaves an error state whose action fetches the data again.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.Insurance.GetBeneficiaryInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BeneficiaryInfoCallback(val holder: PolicyDetailGeneralAdapter.BeneficiaryInfoViewHolder): Callback<GetBeneficiaryInfoResponse> {
    override fun onResponse(call: Call<GetBeneficiaryInfoResponse>, response: Response<GetBeneficiaryInfoResponse>) {
        if (response.isSuccessful && response.body()?.success == true){
            // The response is stored on the holder before setupBeneficiaryInfo runs.
            holder.mGetBeneficiaryInfoResponse = response.body()
            holder.setupBeneficiaryInfo()
            holder.binding.slContractDetail.showContent()
        } else {
            holder.binding.slContractDetail.showError {
                holder.getBeneficiaryInfo()
            }
        }
    }
    /**
     * Network errors and exceptions get the same retryable error state as rejected responses.
     */
    override fun onFailure(call: Call<GetBeneficiaryInfoResponse>, t: Throwable) {
        holder.binding.slContractDetail.showError {
            holder.getBeneficiaryInfo()
        }
    }

}
