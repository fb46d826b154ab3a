/*
 * Routes the policy interruption rate response into its view holder. A 2xx reply flagged as
 * successful is saved, set up and shown. Anything else, including a network failure, shows an
 * error state whose action calls the holder's fetch method again.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.Insurance.GetPolicyInterruptionRateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyInterruptionRateCallback(val holder: PolicyDetailGeneralAdapter.PolicyInterruptionRateViewHolder): Callback<GetPolicyInterruptionRateResponse> {
    override fun onResponse(call: Call<GetPolicyInterruptionRateResponse>, response: Response<GetPolicyInterruptionRateResponse>) {
        if (response.isSuccessful && response.body()?.success == true){
            holder.mGetPolicyInterruptionRateResponse = response.body()
            holder.setupPolicyInterruptionRate()
            // showContent comes after setupPolicyInterruptionRate, so the layout switches only
            // once the data has been applied.
            holder.binding.slContractDetail.showContent()
        } else {
            holder.binding.slContractDetail.showError {
                holder.getPolicyInterruptionRate()
            }
        }
    }

    override fun onFailure(call: Call<GetPolicyInterruptionRateResponse>, t: Throwable) {
        holder.binding.slContractDetail.showError {
            holder.getPolicyInterruptionRate()
        }
    }

}
