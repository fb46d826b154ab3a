/*
 * Receives the Retrofit result of the annual profit percentage rate request for one view holder,
 * then switches that holder's state layout either to content or to an error state whose action
 * calls the holder's fetch method again.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnualProfitPercentageCallback(val holder: PolicyDetailGeneralAdapter.AnnualProfitPercentageViewHolder): Callback<GetListOfAnnualProfitPercentageRateResponse> {
    override fun onResponse(call: Call<GetListOfAnnualProfitPercentageRateResponse>, response: Response<GetListOfAnnualProfitPercentageRateResponse>) {
        // A 2xx status alone is not enough: a null body, or a body whose success flag is false,
        // also goes to the error branch.
        if (response.isSuccessful && response.body()?.success == true){
            holder.mGetListOfAnnualProfitPercentageRateResponse = response.body()
            holder.setupListOfAnnualProfitPercentageRate()
            holder.binding.slContractDetail.showContent()
        } else {
            holder.binding.slContractDetail.showError {
                holder.getListOfAnnualProfitPercentageRate()
            }
        }
    }

    override fun onFailure(call: Call<GetListOfAnnualProfitPercentageRateResponse>, t: Throwable) {
        holder.binding.slContractDetail.showError {
            holder.getListOfAnnualProfitPercentageRate()
        }
    }

}
