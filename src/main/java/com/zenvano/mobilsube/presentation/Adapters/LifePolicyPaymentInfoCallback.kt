/*
 * Delivers the life policy payment info response to its view holder, storing and rendering it on
 * success or showing a retryable error otherwise.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LifePolicyPaymentInfoCallback(val holder: PolicyDetailGeneralAdapter.PaymentInfoViewHolder): Callback<GetLifePolicyPaymentInfoResponse> {
    override fun onResponse(call: Call<GetLifePolicyPaymentInfoResponse>, response: Response<GetLifePolicyPaymentInfoResponse>) {
        // The ?. on body() makes a null body count as a failure instead of throwing.
        if (response.isSuccessful && response.body()?.success == true){
            holder.mGetLifePolicyPaymentInfoResponse = response.body()
            holder.setupLifePolicyPaymentInfo()
            holder.binding.slContractDetail.showContent()
        } else {
            // The lambda given to showError calls the holder's getLifePolicyPaymentInfo again.
            holder.binding.slContractDetail.showError {
                holder.getLifePolicyPaymentInfo()
            }
        }
    }

    override fun onFailure(call: Call<GetLifePolicyPaymentInfoResponse>, t: Throwable) {
        holder.binding.slContractDetail.showError {
            holder.getLifePolicyPaymentInfo()
        }
    }
}
